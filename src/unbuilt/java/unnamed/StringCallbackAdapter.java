/*
 * A one-argument callback whose type byte selects the action it dispatches to a StateHolder7.
 * Types 0 to 6 build text actions (color, value, style, font, opacity, label, tag). Types 7 to 13
 * build the overlay actions, with an index action in place of color. Any other type builds a track
 * action. Every call returns Unit, so callers see no result from the dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAdapter implements Function1
{
	public final byte type;
	public final StateHolder7 holder;

	public StringCallbackAdapter(StateHolder7 callback, byte flag)
	{
		this.type = flag;
		this.holder = callback;
	}

	@Override
	public final Object invoke(Object value)
	{
		byte type = this.type;
		StateHolder7 holder = this.holder;
		switch (type)
		{

			case 0:
			{
				String s = (String) value;
				// Casting throws ClassCastException for a wrong type, and the getClass call
				// rejects null with NullPointerException before anything is dispatched; the other
				// non-primitive branches follow the same rule.
				s.getClass();
				holder.dispatch(new SetTextColorAction(s));
				return Unit.INSTANCE;
			}
			case 1:
			{
				String s = (String) value;
				s.getClass();
				SetTextValueAction event = new SetTextValueAction(s);
				holder.dispatch(event);
				return Unit.INSTANCE;
			}

			case 2:
			{
				TextStyleType style = (TextStyleType) value;
				style.getClass();
				holder.dispatch(new SetTextStyleAction(style));
				return Unit.INSTANCE;
			}
			case 3:
			{
				FontOption font = (FontOption) value;
				font.getClass();
				holder.dispatch(new SetTextFontAction(font));
				return Unit.INSTANCE;
			}
			case 4:
			{
				// Unboxing a null Float throws NullPointerException, so opacity always needs a
				// value.
				float opacity = ((Float) value).floatValue();
				holder.dispatch(new SetTextOpacityAction(opacity));
				return Unit.INSTANCE;
			}
			case 5:
			{
				String s = (String) value;
				s.getClass();
				holder.dispatch(new SetTextLabelAction(s));
				return Unit.INSTANCE;
			}
			case 6:
			{
				String s = (String) value;
				s.getClass();
				holder.dispatch(new SetTextTagAction(s));
				return Unit.INSTANCE;
			}
			case 7:
			{
				// The overlay index is unboxed from an Integer, so null throws before dispatch.
				int index = ((Integer) value).intValue();
				holder.dispatch(new SetOverlayIndexAction(index));
				return Unit.INSTANCE;
			}
			case 8:
			{
				String s = (String) value;
				s.getClass();
				holder.dispatch(new SetOverlayValueAction(s));
				return Unit.INSTANCE;
			}
			case 9:
			{
				TextStyleType style = (TextStyleType) value;
				style.getClass();
				holder.dispatch(new SetOverlayStyleAction(style));
				return Unit.INSTANCE;
			}
			case 10:
			{
				FontOption font = (FontOption) value;
				font.getClass();
				holder.dispatch(new SetOverlayFontAction(font));
				return Unit.INSTANCE;
			}
			case 11:
			{
				float alpha = ((Float) value).floatValue();
				holder.dispatch(new SetOverlayOpacityAction(alpha));
				return Unit.INSTANCE;
			}
			case 12:
			{
				String s = (String) value;
				s.getClass();
				holder.dispatch(new SetOverlayLabelAction(s));
				return Unit.INSTANCE;
			}
			case 13:
			{
				String s = (String) value;
				s.getClass();
				holder.dispatch(new SetOverlayTagAction(s));
				return Unit.INSTANCE;
			}
			default:
			{
				// Unlike the other branches, a null track is accepted and simply dispatches
				// nothing.
				MediaTrack song = (MediaTrack) value;
				if (song != null)
				{
					SetTrackAction event = new SetTrackAction(song);
					holder.dispatch(event);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
