package ua.pp.leon.jfxcommons;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;

import java.util.ArrayList;
import java.util.List;

// Creates an object as the JavaFX Script compiler does for an object literal { var: value ... }
final class ObjectLiteral {
    /**
     * varsAndValues alternates offset and value, and a trailing odd element is ignored. The value
     * of the k-th pair (1-based) sits at 2k-1, e.g. of(o, 5, "a", 7, "b") maps 7 to 2 and sets
     * "b".
     */
    static <T extends FXBase> T of(T object, Object... varsAndValues) {
        int[] offsets = new int[varsAndValues.length / 2];
        object.initVars$();
        for (int k = 0; k < offsets.length; k++) {
            offsets[k] = (Integer) varsAndValues[2 * k];
            object.varChangeBits$(offsets[k], -1, 8);
        }
        short[] map = FXBase.makeInitMap$(object.count$(), offsets);
        for (int i = 0; i < object.count$(); i++) {
            object.varChangeBits$(i, 0, 8);
            if (map[i] != 0) {
                object.set$(i, varsAndValues[2 * map[i] - 1]);
            } else {
                object.applyDefaults$(i);
            }
        }
        object.complete$();
        return object;
    }

    // A function value that keeps what it is called with
    static final class Recorder extends Function1<Void, Object> {
        final List<Object> received = new ArrayList<>();

        @Override
        public Void invoke(Object arg) {
            received.add(arg);
            return null;
        }
    }
}
