// Stand-in for the JavaFX 1.x runtime, which no registry serves: the launcher of a script.
// "java com.sun.javafx.runtime.Main SCRIPT_CLASS ARGS..." loads the script's class in this thread, which
// makes it the UI thread, and calls the script's javafx$run$ with ARGS as a sequence.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.util.Arrays;

public class Main {
    public static void main(String[] args) throws Exception {
        Class<?> script = Class.forName(args[0]);
        ObjectArraySequence<String> arguments = new ObjectArraySequence<>(args.length - 1, TypeInfo.getTypeInfo());
        arguments.addAll(Arrays.asList(args).subList(1, args.length));
        script.getMethod("javafx$run$", Sequence.class).invoke(null, arguments);
    }
}
