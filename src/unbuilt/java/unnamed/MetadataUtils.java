/*
 * Reads metadata from a class's declared annotations into a d2e builder. Each annotation is sent
 * to a visitor chosen by its class id, then the header version is checked and a ybe is assembled.
 * The helpers below test bits and the high float of packed longs, and combine them into an
 * ordering.
 */
package unnamed;

import java.lang.annotation.Annotation;

public abstract class MetadataUtils {

  public static ybe readMetadata(Class clazz) {
    d2e builder = new d2e();
    // Every field set here starts empty, so only annotations found below fill them.
    builder.a = null;
    builder.b = null;
    builder.c = 0;
    builder.d = null;
    builder.e = null;
    builder.f = null;
    builder.g = null;
    builder.i = null;

    q2 annotationsIter = pel.h(clazz.getDeclaredAnnotations());
    while (annotationsIter.hasNext()) {
      Annotation annotation = (Annotation) annotationsIter.next();
      annotation.getClass();
      Class java_lang_annotation_class = w4l.d(w4l.c(annotation));
      ts2 classId = xae.a(java_lang_annotation_class);

      ke9 visitor;
      j76 classId2 = classId.a();
      if (classId2.equals(c79.a)) {
        visitor = new wo9(builder);
      } else if (classId2.equals(c79.o)) {
        visitor = new nd8((byte) 16, builder);
      } else if (!d2e.v && builder.g == null) {
        ie9 kind = (ie9) d2e.w.get(classId);
        if (kind != null) {
          builder.g = kind;
          visitor = new teb((byte) 9, builder);
        } else {
          visitor = null;
        }
      } else {
        visitor = null;
      }
      if (visitor != null) {
        axl.c(visitor, annotation, java_lang_annotation_class);
      }
    }

    a89 runtimeVersion = a89.g;

    ie9 kind = builder.g;
    // A class with no kind or no builder.a yields null.
    if (kind == null || builder.a == null) return null;

    a89 headerVersion = new a89(builder.a, (builder.c & 8) != 0);

    // If headerVersion fails check b, d moves into f and is cleared. Otherwise, the class, file
    // facade and multifile part kinds require d to be present.
    if (!headerVersion.b(runtimeVersion)) {
      builder.f = builder.d;
      builder.d = null;
    } else if ((kind == ie9.CLASS || kind == ie9.FILE_FACADE || kind == ie9.MULTIFILE_CLASS_PART) && builder.d == null) {
      return null;
    }

    if (builder.i != null) {
      xb1.a(builder.i);
    }

    ts8 header = new ts8(builder.g, headerVersion, builder.d, builder.f, builder.e, builder.b, builder.c);

    if (header == null) return null;
    return new ybe(clazz, header);
  }

  public static final boolean isBit1Set(long l) {
    return (l & 0x0000_0000_0000_0001L) != 0L;
  }

  public static final boolean isBit2Set(long l) {
    return (l & 0x0000_0000_0000_0002L) != 0L;
  }

  public static final float getHighFloat(long l) {
    // The arithmetic shift followed by the int cast keeps exactly the top 32 bits.
    return Float.intBitsToFloat((int) (l >> 0x20));
  }

  /**
   * A set bit 0 sorts first; otherwise the sign of the difference between high floats decides,
   * unless both floats are non-negative and bit 1 differs, in which case a set bit 1 sorts first.
   * For example, l1 with bit 1 and high 2.0 against l2 without bit 1 and high 1.0 returns -1.
   */
  public static final int compareFlags(long l1, long l2) {
    boolean isBit1Set$1 = isBit1Set(l1);
    if (isBit1Set$1 != isBit1Set(l2)) return isBit1Set$1 ? -1 : 1;

    int highDiff = (int) Math.signum((getHighFloat(l1) - getHighFloat(l2)));
    if (!(Math.min(getHighFloat(l1), getHighFloat(l2)) < 0.0F) && isBit2Set(l1) != isBit2Set(l2)) {
      return isBit2Set(l1) ? -1 : 1;
    }
    return highDiff;
  }
}
