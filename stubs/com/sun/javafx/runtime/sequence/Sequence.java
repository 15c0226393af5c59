// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence, read as a list.
package com.sun.javafx.runtime.sequence;

import java.util.List;

public interface Sequence<T> extends List<T> {
}
