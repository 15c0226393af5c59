/*
 * Checks that a ZoomButton gives its body and background one shared static shadow. Pressing must
 * remove the body's effect and scale it to 0.99 on both axes. Releasing must restore the same
 * shadow instance and scale 1, and pass userContent to the handler exactly once.
 */
package ua.pp.leon.jfxcommons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sun.javafx.functions.Function1;
import java.util.List;
import javafx.scene.Node;
import org.junit.jupiter.api.Test;

class ZoomButtonTest {
    @Test
    void pressingDropsTheShadowAndShrinksTheBodyAndReleasingRestoresThem() {
        ObjectLiteral.Recorder handler = new ObjectLiteral.Recorder();
        ZoomButton button = ObjectLiteral.of(new ZoomButton(true),
                SimpleButton.VOFF$userContent, "zoom", SimpleButton.VOFF$handler, handler);
        Node body = button.get$body();
        // get$shadow is static, so assertSame shows that the body and the background share one
        // instance.
        assertNotNull(ZoomButton.get$shadow());
        assertSame(ZoomButton.get$shadow(), body.get$(Node.VOFF$effect));
        assertSame(ZoomButton.get$shadow(), button.get$background().get$(Node.VOFF$effect));

        ((Function1) body.get$(Node.VOFF$onMousePressed)).invoke(null);
        assertNull(body.get$(Node.VOFF$effect));
        assertEquals(0.99f, body.get$(Node.VOFF$scaleX));
        assertEquals(0.99f, body.get$(Node.VOFF$scaleY));

        ((Function1) body.get$(Node.VOFF$onMouseReleased)).invoke(null);
        assertSame(ZoomButton.get$shadow(), body.get$(Node.VOFF$effect));
        assertEquals(1f, body.get$(Node.VOFF$scaleX));
        assertEquals(1f, body.get$(Node.VOFF$scaleY));
        assertEquals(List.of("zoom"), handler.received);
    }
}
