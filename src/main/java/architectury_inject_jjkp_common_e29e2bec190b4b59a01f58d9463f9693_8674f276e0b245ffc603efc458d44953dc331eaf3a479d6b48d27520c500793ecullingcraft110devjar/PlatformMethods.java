/*
 * Reports the mod loader this common code runs on: getCurrentTarget always returns the fixed name
 * "forge".
 */
package architectury_inject_jjkp_common_e29e2bec190b4b59a01f58d9463f9693_8674f276e0b245ffc603efc458d44953dc331eaf3a479d6b48d27520c500793ecullingcraft110devjar;

public final class PlatformMethods {
  public static String getCurrentTarget() {
    return "forge";
  }
}
