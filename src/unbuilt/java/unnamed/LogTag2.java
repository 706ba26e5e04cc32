/*
 * Source-only field annotation that carries a ConfigProperty constant for the android_log_tag key,
 * typed as String.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface LogTag2 {
    ConfigProperty tagProperty = new ConfigProperty("android_log_tag", String.class, false, false);
}
