/*
 * Kotlin annotated element that also tells whether it is suspend.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;

public interface SuspendAwareElement extends KAnnotatedElement {

    boolean isSuspend();
}
