// Stand-in for the JavaFX 1.x runtime, which no registry serves: the base of every FX class.
// It runs the init protocol, the var flags and the notification of dependents, and keeps the
// values and flags of the vars that the stand-in's own classes declare.
package com.sun.javafx.runtime;

import java.util.ArrayList;
import java.util.List;

public class FXBase implements FXObject {
    private record Dependent(int varNum, FXObject dependent, int depNum) {
    }

    private final List<Dependent> dependents$ = new ArrayList<>();
    private Object[] values$;
    private short[] flags$;

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public static int FCNT$() {
        return 0;
    }

    public static int DCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void initialize$(boolean applyDefaults) {
        initVars$();
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }

    public void initVars$() {
    }

    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
    }

    public void applyDefaults$(int varNum$) {
    }

    public void complete$() {
    }

    public boolean varTestBits$(int varNum$, int mask$, int bits$) {
        return (varChangeBits$(varNum$, 0, 0) & mask$) == bits$;
    }

    public int varChangeBits$(int varNum$, int clear$, int set$) {
        storage$();
        return flags$[varNum$] = (short) (flags$[varNum$] & ~clear$ | set$);
    }

    public Object get$(int varNum$) {
        storage$();
        return values$[varNum$];
    }

    public void set$(int varNum$, Object value$) {
        storage$();
        values$[varNum$] = value$;
        varChangeBits$(varNum$, 0, 0x18);
    }

    private void storage$() {
        if (values$ == null) {
            values$ = new Object[count$()];
            flags$ = new short[count$()];
        }
    }

    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phaseId$) {
    }

    public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
        throw new IllegalArgumentException("no function " + number$ + " in " + getClass().getName());
    }

    public boolean update$(FXObject dep$, int id$, int startPos$, int endPos$, int newLength$, int phaseId$) {
        return false;
    }

    // a def or bound var (flag 0x200) is assigned only once
    public void restrictSet$(int flags$) {
        if ((flags$ & 0x200) != 0) {
            throw new IllegalStateException("cannot assign to a def or bound var");
        }
    }

    // maps each var offset to its 1-based place among the offsets of an object literal
    public static short[] makeInitMap$(int count$, int[] offsets$) {
        short[] map$ = new short[count$];
        for (int k = 0; k < offsets$.length; k++) {
            map$[offsets$[k]] = (short) (k + 1);
        }
        return map$;
    }

    // dependent.update$(source, depNum, ...) is called on each invalidation of source's var varNum
    public static void addDependent$(FXBase source, int varNum, FXObject dependent, int depNum) {
        source.dependents$.add(new Dependent(varNum, dependent, depNum));
    }

    public void notifyDependents$(int varNum$, int phaseId$) {
        for (Dependent d : dependents$) {
            if (d.varNum() == varNum$) {
                d.dependent().update$(this, d.depNum(), -1, -1, -1, phaseId$);
            }
        }
    }
}
