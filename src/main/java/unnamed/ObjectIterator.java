/*
 * Produces a lazily generated sequence: the MultiHolder's primary slot supplies the first value
 * and its secondary slot maps each value to the next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Iterates a generated sequence: the supplier's value, then f(previous), up to the first null. */
public class ObjectIterator implements Iterator {
    public final MultiHolder sequence;
    public Object value;
    public boolean started;
    public boolean ready;

    public ObjectIterator(MultiHolder sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // The value is computed once and cached until next consumes it, so repeated hasNext calls
        // do not advance the sequence.
        if (!ready) {
            value = started ? ((Function1) sequence.secondary).invoke(value) : ((ValueSupplier) sequence.primary).get();
            started = ready = true;
        }
        // A null value ends the iteration; ready stays true, so later calls keep returning false
        // without calling the function again.
        return value != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing ready makes the following hasNext compute the next value from the one returned
        // here.
        ready = false;
        return value;
    }
}
