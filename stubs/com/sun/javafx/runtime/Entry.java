// Stand-in for the JavaFX 1.x runtime, which no registry serves: where the launcher keeps the UI thread.
package com.sun.javafx.runtime;

public class Entry {
    public static Thread uiThread;
}
