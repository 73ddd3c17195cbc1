package unnamed;

import java.util.List;

/** Hands PermissionRomManager the known permission schemes. */
public interface SchemeCallback {
    List<PermissionScheme> getSchemes();
}
