package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The data classes each model class can be loaded into. */
public class Registry {
    public final HashMap<Class, ArrayList> dataClasses = new HashMap<>();

    public Registry(ObjectPool pool) {
    }

    public ArrayList getItems(Class modelClass) {
        ArrayList found = dataClasses.get(modelClass);
        return found == null ? new ArrayList() : new ArrayList(found);
    }
}
