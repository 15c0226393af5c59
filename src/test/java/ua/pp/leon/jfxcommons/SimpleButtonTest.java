/*
 * Checks SimpleButton objects made as object literals. The body is a Stack holding the background
 * rectangle and then either the overlay text or a supplied image. The background's size, arcs and
 * fill and the text's white bold 31-point font come from defaults. The overlay's content tracks
 * the text var across several assignments, and the handler receives userContent on release but not
 * on press; mouse handlers are read from the body's vars and invoked with a null event.
 */
package ua.pp.leon.jfxcommons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sun.javafx.functions.Function1;
import java.util.List;
import javafx.scene.Node;
import javafx.scene.layout.Container;
import javafx.scene.layout.Stack;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class SimpleButtonTest {
    @Test
    void bodyIsBuiltFromTheDefaultsAndTheOverlayFollowsText() {
        SimpleButton button = ObjectLiteral.of(new SimpleButton(true), SimpleButton.VOFF$text, "OK");

        Stack body = (Stack) button.get$body();
        assertEquals(List.of(button.get$background(), button.get$overlayText()), body.get$(Container.VOFF$content));
        Rectangle background = button.get$background();
        assertEquals(92f, background.get$(Rectangle.VOFF$width));
        assertEquals(62f, background.get$(Rectangle.VOFF$height));
        assertEquals(5f, background.get$(Rectangle.VOFF$arcWidth));
        assertEquals(5f, background.get$(Rectangle.VOFF$arcHeight));
        assertEquals(Color.web("#171717"), background.get$(Shape.VOFF$fill));

        Text overlay = button.get$overlayText();
        assertEquals(Color.get$WHITE(), overlay.get$(Shape.VOFF$fill));
        Font font = (Font) overlay.get$(Text.VOFF$font);
        assertEquals(31f, font.get$(Font.VOFF$size));
        assertEquals(true, font.get$(Font.VOFF$embolden));
        assertEquals("OK", overlay.get$(Text.VOFF$content));
        // Two successive changes check that the overlay keeps following text after its first
        // update, not just once.
        button.set$text("Go");
        assertEquals("Go", overlay.get$(Text.VOFF$content));
        button.set$text("Stop");
        assertEquals("Stop", overlay.get$(Text.VOFF$content));
    }

    @Test
    void imageTakesTheOverlayTextsPlace() {
        Rectangle image = ObjectLiteral.of(new Rectangle(true));
        // Any Node can serve as image; a default Rectangle is enough to see it replace the overlay
        // text.
        SimpleButton button = ObjectLiteral.of(new SimpleButton(true), SimpleButton.VOFF$image, image);

        assertEquals(List.of(button.get$background(), image), button.get$body().get$(Container.VOFF$content));
    }

    @Test
    void releasingTheBodyCallsTheHandlerWithUserContent() {
        ObjectLiteral.Recorder handler = new ObjectLiteral.Recorder();
        SimpleButton button = ObjectLiteral.of(new SimpleButton(true),
                SimpleButton.VOFF$userContent, 42, SimpleButton.VOFF$handler, handler);

        ((Function1) button.get$body().get$(Node.VOFF$onMousePressed)).invoke(null);
        // A press alone must leave the handler uncalled.
        assertEquals(List.of(), handler.received);
        ((Function1) button.get$body().get$(Node.VOFF$onMouseReleased)).invoke(null);
        assertEquals(List.of(42), handler.received);
    }
}
