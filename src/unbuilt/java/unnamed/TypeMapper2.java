/*
 * Maps a property's value in and out against its input or output KotlinType.
 */
package unnamed;

public interface TypeMapper2 extends TypeMapperBase {
    Object mapIn(ObservableTaskQueue mviState, ProtoProperty property, KotlinType inputType);

    Object mapOut(ObservableTaskQueue mviState, ProtoProperty property, KotlinType outputType);
}
