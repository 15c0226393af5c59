/*
 * Extends SimpleButton with one shared black drop shadow of radius 15, which create applies to the
 * created node and to the background. A press removes the shadow from the body and scales it to
 * 0.99 on both axes; a release puts back the shadow and a scale of 1. The shadow is a script
 * variable placed after every variable inherited from SimpleButton, with its offset worked out
 * once. The static initializer creates the script, initializes it and applies its defaults, so the
 * shadow exists before any button uses it.
 */
package ua.pp.leon.jfxcommons;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import javafx.scene.Node;
import javafx.scene.effect.DropShadow;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;

@Public
public class ZoomButton extends SimpleButton implements FXObject {

	static short[] MAP$javafx$scene$effect$DropShadow;

	@Static @Def @ScriptPrivate @SourceName("shadow")
	public static DropShadow $shadow;

	/**
	 * The constructor calls VCNT$(), so the count and the shadow offset are fixed before
	 * initialize$ runs in the static block.
	 */
	public static ZoomButton$Script $script$ua$pp$leon$jfxcommons$ZoomButton$ = new ZoomButton$Script(false);
	static {
		$script$ua$pp$leon$jfxcommons$ZoomButton$.initialize$(false);
		$script$ua$pp$leon$jfxcommons$ZoomButton$.applyDefaults$();
	}

	public ZoomButton() {
		this(false);
		initialize$(true);
	}
	public ZoomButton(final boolean dummy) {super(dummy);
	}

	@Override
	@Public
	public Node create() {
		Node node = super.create();
		// The node and the background share the same DropShadow instance.
		if (node != null)
			node.set$effect(get$shadow());
		if (get$background() != null)
			get$background().set$effect(get$shadow());
		return node;
	}

	@Override
	@Public
	public void onPressed(MouseEvent event) {
		if (get$body() != null)
			get$body().set$effect(null);
		// The value set$scaleY returns is reused for set$scaleX, so both axes get 0.99; with no
		// body nothing is scaled and scale stays 0.
		float scale = get$body() != null ? get$body().set$scaleY(0.99f) : 0.0f;
		if (get$body() != null)
			get$body().set$scaleX(scale);
		// Visual changes come before the SimpleButton handling.
		super.onPressed(event);
	}

	@Override
	@Public
	public void onReleased(MouseEvent event) {
		if (get$body() != null)
			get$body().set$effect(get$shadow());
		// Restores scale 1 on both axes, in the same way as onPressed.
		float scale = get$body() != null ? get$body().set$scaleY(1f) : 0.0f;
		if (get$body() != null)
			get$body().set$scaleX(scale);
		super.onReleased(event);
	}

	public static short[] GETMAP$javafx$scene$effect$DropShadow() {
		return MAP$javafx$scene$effect$DropShadow == null
				? (MAP$javafx$scene$effect$DropShadow = FXBase.makeInitMap$(DropShadow.VCNT$(),
				new int[]{DropShadow.VOFF$color, DropShadow.VOFF$radius})) : MAP$javafx$scene$effect$DropShadow;
	}

	public static DropShadow get$shadow() {
		return $shadow;
	}

	@Public	@Static
	public static class ZoomButton$Script extends FXBase implements FXObject {
	
		private static int VCNT$ = -1;
		public static int VOFF$shadow;
		public static short VFLG$shadow = 513;

		// the script variable is appended after the inherited ones
		public static int VCNT$() {
			if (VCNT$ == -1) { 
				// If SimpleButton has N variables, the count becomes N plus 1 and the shadow takes
				// offset N, so varNum$ minus VCNT$ equals minus 1 only for the shadow.
				VCNT$ = SimpleButton.VCNT$() + 1;
				VOFF$shadow = VCNT$ - 1;
			}
	
			return VCNT$;
		}

		public int count$() { return VCNT$(); }
	
		@Override
		public void applyDefaults$(final int varNum$) {
			if (varTestBits$(varNum$, 56, 8)) {
				// A varNum$ of VOFF$shadow gives minus 1; any other offset goes to the superclass.
				switch (varNum$ - VCNT$) {
				case -1:
					{
						DropShadow shadow = new DropShadow(true);
						shadow.initVars$();
						// Color and radius are marked with bit 8 before the loop, the same way the
						// Test script marks its explicit values.
						shadow.varChangeBits$(DropShadow.VOFF$color, -1, 8);
						shadow.varChangeBits$(DropShadow.VOFF$radius, -1, 8);
						int shadowCount = shadow.count$();
						short[] shadowMap = ZoomButton.GETMAP$javafx$scene$effect$DropShadow();
						for (int i$ = 0; i$ < shadowCount; i$++) {
							shadow.varChangeBits$(i$, 0, 8);
							// Color is 1 and radius is 2, the order used by
							// GETMAP$javafx$scene$effect$DropShadow.
							switch (shadowMap[i$]) {
							case 1:
								shadow.set$color(Color.get$BLACK());
								break;
							case 2:
								shadow.set$radius(15f);
								break;
							default:
								shadow.applyDefaults$(i$);
								break;
							}
						}
						shadow.complete$();
						// Published only after complete$, so get$shadow never returns a half-built
						// effect.
						ZoomButton.$shadow = shadow;
						return;
					}
				default: super.applyDefaults$(varNum$);
				}
			}
		}
	
		@Override
		public Object get$(final int varNum$) {
			switch (varNum$ - VCNT$) {
			case -1:
				return ZoomButton.get$shadow();
			default: return super.get$(varNum$);
			}
		}

		@Override
		public int varChangeBits$(final int varNum$, final int clear$, final int set$) {
			switch (varNum$ - VCNT$) {
			case -1:
				// Flags become (old & ~clear) | set, narrowed to short.
				return VFLG$shadow = (short)((VFLG$shadow & ~clear$ | set$));
			default: return super.varChangeBits$(varNum$, clear$, set$);
			}
		}

		public ZoomButton$Script(final boolean dummy) {
			super(dummy);
			// Fixes VCNT$ on construction; otherwise the subtraction in the switches would use
			// minus 1 and match the wrong offset.
			VCNT$();
		}
	}
}
