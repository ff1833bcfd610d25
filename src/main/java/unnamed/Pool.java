package unnamed;

import java.util.HashMap;
import java.util.List;

/** Resource classes by ClassKey. */
public class Pool extends HashMap<ClassKey, List> {
}
