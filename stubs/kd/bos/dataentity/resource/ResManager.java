// Stand-in for the platform's multi-language resources: it has no language packs, so it gives
// back the source-language description.
package kd.bos.dataentity.resource;

public class ResManager {
    public static String loadKDString(String description, String resourceId, String systemType, Object... args) {
        return description;
    }
}
