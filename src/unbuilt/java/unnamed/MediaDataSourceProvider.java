/*
 * Supplies a factory that creates MediaFactoryLambdas with tag 9 and reports the Kotlin class of
 * MediaDataSource as its type.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceProvider implements MediaComponentFactory {
  @Override
  public final MediaComponent create() {
    return new MediaFactoryLambdas((byte) 9);
  }

  @Override
  public final KClassType type() {
    return KotlinReflection.factory.kotlinClass(MediaDataSource.class);
  }
}
