// Example: a SimpleButton and a ZoomButton, created as a JavaFX program creates them, pressed and
// released by playing the host's part, since the runtime stand-in in stubs/ reads no mouse.
// Run after "mvn -q compile":  java -cp target/classes example/ButtonsExample.java

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;
import ua.pp.leon.jfxcommons.SimpleButton;
import ua.pp.leon.jfxcommons.ZoomButton;

public class ButtonsExample {
    // the handler: function(content) { println("handler received {content}") }
    static class PrintingHandler extends Function1<Void, Object> {
        @Override
        public Void invoke(Object content) {
            System.out.println("handler received " + content);
            return null;
        }
    }

    // the object literal Button { text: text, userContent: userContent, handler: PrintingHandler }
    static <T extends SimpleButton> T button(T button, String text, Object userContent) {
        // The case numbers below are 1-based places in this array, so reordering the offsets means
        // reordering the cases.
        int[] offsets = {SimpleButton.VOFF$text, SimpleButton.VOFF$userContent, SimpleButton.VOFF$handler};
        short[] map = FXBase.makeInitMap$(button.count$(), offsets);
        button.initVars$();
        for (int offset : offsets) {
            // clear$ -1 wipes every flag first, so the literal's vars start with bit 8 alone.
            button.varChangeBits$(offset, -1, 8);
        }
        for (int i = 0; i < button.count$(); i++) {
            // clear$ 0 keeps the flags set above and adds bit 8 to every var.
            button.varChangeBits$(i, 0, 8);
            switch (map[i]) {
                case 1 -> button.set$text(text);
                case 2 -> button.set$userContent(userContent);
                case 3 -> button.set$handler(new PrintingHandler());
                default -> button.applyDefaults$(i);
            }
        }
        // complete$ comes last, after every var has a value.
        button.complete$();
        return button;
    }

    // the host's part: the mouse goes down on the button's body, then up
    @SuppressWarnings("unchecked")
    static void click(String name, SimpleButton button) {
        // The press and release handlers are read from the body, not the button.
        Node body = button.get$body();
        ((Function1) body.get$(Node.VOFF$onMousePressed)).invoke(new MouseEvent());
        System.out.println(name + " pressed: " + state(body));
        ((Function1) body.get$(Node.VOFF$onMouseReleased)).invoke(new MouseEvent());
        System.out.println(name + " released: " + state(body));
    }

    static String state(Node body) {
        Effect effect = (Effect) body.get$(Node.VOFF$effect);
        return "effect " + (effect == null ? "none" : effect.getClass().getSimpleName())
                + ", scale " + body.get$(Node.VOFF$scaleX) + " x " + body.get$(Node.VOFF$scaleY);
    }

    public static void main(String[] args) {
        click("SimpleButton", button(new SimpleButton(true), "OK", "ok-pressed"));
        click("ZoomButton", button(new ZoomButton(true), "Zoom", 42));
    }
}
