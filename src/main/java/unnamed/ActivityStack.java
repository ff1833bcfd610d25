package unnamed;

import android.app.Activity;

import java.util.Stack;

/** Live BaseActivity instances, the top one last. */
public class ActivityStack {
    public static Stack<Activity> stack = new Stack<>();
}
