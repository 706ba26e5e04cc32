/*
 * Carousel view built on CarouselBase from CarouselParams, with a binding field that stays null
 * until it is assigned.
 */
package unnamed;

public final class LinearCarouselView extends CarouselBase
{
    public LinearCarouselView(final CarouselParams params) {
        super(params);
    }
    
    public LinearCarouselBinding binding;
}
