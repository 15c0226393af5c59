/*
 * Builds a small test script when the class loads: the loading thread is marked as the UI thread,
 * then one script object is created, initialized and given its defaults. Applying defaults builds
 * a Stage titled "Test" that holds a 250 by 80 Scene with an empty content sequence, and a
 * Networking object whose three answer callbacks are Function1 objects. Each callback is routed
 * back through the script's invoke$ to a static handler that prints its string. javafx$run$ reads
 * the shared static net field and asks it for a hidden field value from a fixed URL. The static
 * block must finish before javafx$run$ can find a non-null net.
 */
package ua.pp.leon.jfxcommons;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Scene;
import javafx.stage.Stage;

@Public
public class Test extends FXBase implements FXObject {

    /**
     * Init maps start null and are built on first use by the matching GETMAP method, then reused.
     */
    static short[] MAP$javafx$scene$Scene;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$ua$pp$leon$jfxcommons$Networking;

    /**
     * Assigned only at the end of the stage branch of applyDefaults$, after the stage is
     * complete$.
     */
    @Static @Def @ScriptPrivate @SourceName("stage")
	public static Stage $stage;
	@Static @Def @ScriptPrivate @SourceName("net")
	public static Networking $net;
	/**
	 * The single script instance; every Function1 callback holds it, so its invoke$ receives the
	 * callback's dispatch number.
	 */
	public static Test$Script $script$ua$pp$leon$jfxcommons$Test$;

    static {
        // the thread loading the script becomes the UI thread
        Entry.uiThread = Thread.currentThread();
        // The field must be set before applyDefaults$ runs, because the net branch reads it to
        // build the callbacks; with a later assignment the callbacks would hold null.
        $script$ua$pp$leon$jfxcommons$Test$ = new Test$Script(false);
        $script$ua$pp$leon$jfxcommons$Test$.initialize$(false);
        $script$ua$pp$leon$jfxcommons$Test$.applyDefaults$();
    }

    @Static @Public
	public static Object javafx$run$(Sequence<? extends String> _$UNUSED$_$ARGS$_) {
        // Net stays null if its defaults were never applied; the method returns null either way.
        if (get$net() != null) {
			get$net().getHiddenFieldValue("http://test.com");
        }
        return null;
    }

    /**
     * Reached only through invoke$ dispatch 0; the Get and Post handlers below use dispatch 1 and
     * 2.
     */
    @Static @ScriptPrivate
    public static void answerHiddenField (String data) {
        System.out.println(data);
    }

    @Static @ScriptPrivate
    public static void answerReceivedGet (String data) {
        System.out.println(data);
    }

    @Static @ScriptPrivate
    public static void answerReceivedPost (String data) {
        System.out.println(data);
    }

	public static Stage get$stage() {
		return $stage;
	}

	public static Networking get$net() {
		return $net;
	}

	@Static @Public
	public static class Test$Script extends FXBase implements FXObject { 
        /**
         * Two script variables, stage at offset 0 and net at offset 1; both flag words start at
         * 513.
         */
        private static int VCNT$ = 2;
        public static final int VOFF$stage = 0;
        public static final int VOFF$net = 1;
        public static short VFLG$stage = 513;
        public static short VFLG$net = 513;
        /**
         * Base added to the callback dispatch numbers, so the callbacks get 0, 1 and 2, which
         * match the cases in invoke$.
         */
        private static int FCNT$ = 0;

        public static int VCNT$() { return VCNT$; }
        public int count$() { return VCNT$(); }

        @Override
        public void applyDefaults$(final int varNum$) {
            // Defaults are applied only when varTestBits$ passes for this variable with mask 56
            // and value 8, so a variable that fails the test is left as it is.
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$) {
                case VOFF$stage:
                    {
                        Stage stage = new Stage(true);
                        stage.initVars$();
                        Scene scene = new Scene(true);
                        scene.initVars$();
                        // Each variable that gets an explicit value first has all its flag bits
                        // cleared and bit 8 set; content uses 136, which is 128 plus 8.
                        scene.varChangeBits$(Scene.VOFF$width, -1, 8);
                        scene.varChangeBits$(Scene.VOFF$height, -1, 8);
                        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
                        int sceneCount = scene.count$();
                        short[] sceneMap = Test.GETMAP$javafx$scene$Scene();
                        // Every Scene variable is visited: bit 8 is set, and the map gives its
                        // place in the list passed to makeInitMap$. Width is 1, height 2 and
                        // content 3; any other variable gets the Scene's own default.
                        for (int i$ = 0; i$ < sceneCount; i$++) {
                            scene.varChangeBits$(i$, 0, 8);
                            switch (sceneMap[i$]) {
                            case 1:
                                scene.set$width(250.0F);
                                break;
                            case 2:
                                scene.set$height(80.0F);
                                break;
                            case 3:
                                Sequences.set(scene, Scene.VOFF$content,
                                        TypeInfo.getTypeInfo().emptySequence);
                                break;
                            default:
                                scene.applyDefaults$(i$);
                                break;
                            }
                        }
                        // The Scene is completed before it is handed to the Stage in the loop
                        // below.
                        scene.complete$();
                        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
                        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
                        int stageCount = stage.count$();
                        short[] stageMap = Test.GETMAP$javafx$stage$Stage();
                        for (int i$ = 0; i$ < stageCount; i$++) {
                            stage.varChangeBits$(i$, 0, 8);
                            switch (stageMap[i$]) {
                            case 1:
                                stage.set$title("Test");
                                break;
                            case 2:
                                stage.set$scene(scene);
                                break;
                            default:
                                stage.applyDefaults$(i$);
                                break;
                            }
                        }
                        stage.complete$();
                        // The stage is published only after complete$, so get$stage never returns
                        // a half-built Stage.
                        Test.$stage = stage;
                        return;
                    }
                case VOFF$net:
                    {
                        Networking net = new Networking(true);
                        net.initVars$();
                        net.varChangeBits$(Networking.VOFF$answerHiddenField, -1, 8);
                        net.varChangeBits$(Networking.VOFF$answerReceivedGet, -1, 8);
                        net.varChangeBits$(Networking.VOFF$answerReceivedPost, -1, 8);
                        int netCount = net.count$();
                        short[] netMap = Test.GETMAP$ua$pp$leon$jfxcommons$Networking();
                        for (int i$ = 0; i$ < netCount; i$++) {
                            net.varChangeBits$(i$, 0, 8);
                            switch (netMap[i$]) {
                            case 1:
                                // The Function1 pairs the script instance with dispatch number 0,
                                // so calling it reaches answerHiddenField through invoke$.
                                net.set$answerHiddenField(new Function1(Test.$script$ua$pp$leon$jfxcommons$Test$, FCNT$ + 0));
                                break;
                            case 2:
                                net.set$answerReceivedGet(new Function1(Test.$script$ua$pp$leon$jfxcommons$Test$, FCNT$ + 1));
                                break;
                            case 3:
                                net.set$answerReceivedPost(new Function1(Test.$script$ua$pp$leon$jfxcommons$Test$, FCNT$ + 2));
                                break;
                            default:
                                net.applyDefaults$(i$);
                                break;
                            }
                        }
                        net.complete$();
                        Test.$net = net;
                        return;
                    }
                default:
                    // Offsets other than 0 and 1 go to the FXBase handling.
                    super.applyDefaults$(varNum$);
                    break;
                }
            }
        }

        @Override
        public Object invoke$(int dispatch$, Object arg0$, Object arg1$, Object[] args$) {
            switch (dispatch$) {
            case 0:
                Test.answerHiddenField((String) arg0$);
                break;
            case 1:
                Test.answerReceivedGet((String) arg0$);
                break;
            case 2:
                Test.answerReceivedPost((String) arg0$);
                break;
            default: return super.invoke$(dispatch$, arg0$, arg1$, args$);
            }
            return null;
        }

        /**
         * Number of callback functions the script declares, one per invoke$ case.
         */
        public static int FCNT$() { return 3; }

        @Override
        public Object get$(final int varNum$) {
            switch (varNum$) {
            case VOFF$stage:
                return Test.get$stage();
            case VOFF$net:
                return Test.get$net();
            default: return super.get$(varNum$);
            }
        }

        @Override
        public int varChangeBits$(final int varNum$, final int clear$, final int set$) {
            switch (varNum$) {
            case VOFF$stage:
                return VFLG$stage = (short)((VFLG$stage & ~clear$ | set$));
            case VOFF$net:
                return VFLG$net = (short)((VFLG$net & ~clear$ | set$));
            default: return super.varChangeBits$(varNum$, clear$, set$);
            }
        }

        public Test$Script(final boolean dummy) {
            super(dummy);
        }
    }

    /**
     * The no-argument constructor initializes the object; the boolean constructor skips
     * initialize$ so callers can set fields first.
     */
    public Test() {
        this(false);
        initialize$(true);
    }
    public Test(final boolean dummy) {
        super(dummy);
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        // Cases 1 to 3 in the stage branch follow the order of offsets listed here: width, height,
        // content.
        return MAP$javafx$scene$Scene == null
                ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(),
                new int[]{Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // Title is 1 and scene is 2, matching the switch in the stage branch.
        return MAP$javafx$stage$Stage == null
                ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(),
                new int[]{Stage.VOFF$title, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$ua$pp$leon$jfxcommons$Networking() {
        // Positions 1 to 3 here match the callback cases in the net branch.
        return MAP$ua$pp$leon$jfxcommons$Networking == null
                ? (MAP$ua$pp$leon$jfxcommons$Networking = FXBase.makeInitMap$(Networking.VCNT$(),
                new int[]{Networking.VOFF$answerHiddenField, Networking.VOFF$answerReceivedGet,
                Networking.VOFF$answerReceivedPost})) : MAP$ua$pp$leon$jfxcommons$Networking;
    }
}
