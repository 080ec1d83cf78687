/*
 * Mutable pair of two serializable values, both public fields set once by the constructor and
 * freely reassignable afterwards.
 */
package pl.norravia.android.data;

import java.io.Serializable;

public class SerializablePair<T extends Serializable,U extends Serializable> implements Serializable {
    public T first;
    public U second;

    public SerializablePair(T first, U second) {
        this.first = first;
        this.second = second;
    }

}
