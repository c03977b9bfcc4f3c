package permission;

import java.util.Map;

/** A screen that asked for permissions and takes the answer, one granted flag per permission. */
public interface PermissionOwner {
    void handlePermissions(Map<String, Boolean> result);
}
