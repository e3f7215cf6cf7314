// Stand-in for the Kotlin runtime's DebugMetadata annotation, under its short name.
package j.m.i.a;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
  /** class name */
  String c();

  /** source file */
  String f();

  /** line numbers */
  int[] l();

  /** method name */
  String m();
}
