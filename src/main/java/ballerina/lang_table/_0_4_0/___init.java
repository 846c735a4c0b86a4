/*
 * Sets up the lang.table module at run time and drives its init, start and stop phases on the
 * Ballerina scheduler. main schedules $moduleInit and then $moduleStart, each on its own strand,
 * and exits on a panic; each phase runs the annotations module's step before this module's. Types
 * are built in two passes: all instances are created first, then their fields and functions are
 * filled in, so types can refer to one another. Every resumable method follows one pattern: when
 * the strand yields, it pushes a frame holding its state onto strand.frames, and on re-entry it
 * pops that frame and jumps back to that state by switch fall-through. $moduleStop, run from the
 * shutdown hook, stops each module whose start was attempted.
 */
package ballerina.lang_table._0_4_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * Type holders that $createTypeInstances sets and the $populate methods fill in; they stay
     * null until $createTypes runs.
     */
    public static BType $type$_anonType_0;
    public static BType $type$TableIterator;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    /**
     * Empty map built during this module's init and passed to every processAnnotations call there.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Labels the init, start and stop strands that main and $moduleStop schedule.
     */
    static StrandMetadata mainStrandMetadata = new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "main");
    static StrandMetadata createRecordValueStrandMetadata =
            new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "createRecordValue");
    static StrandMetadata createObjectValueStrandMetadata =
            new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "createObjectValue");
    public static boolean serviceEPAvailable = false;
    /**
     * Set on entry to this module's start, before its cancel check, so $moduleStop still runs stop
     * after a cancelled start; $moduleStarted is set only when start finishes, and it decides
     * whether a stop panic is reported.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Builds a record value for one of the two anonymous record types and initialises it on a
     * fresh strand that has no scheduler or parent.
     */
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "$anonType$0":
                $value$_anonType_0 anonType0Value = new $value$_anonType_0<>($type$_anonType_0);
                $value$_anonType_0.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), anonType0Value);
                return anonType0Value;
            case "$anonType$1":
                $value$_anonType_1 anonType1Value = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), anonType1Value);
                return anonType1Value;
        }
        // Any other name ends here; a null name fails earlier, because a Java switch on a null
        // String throws NullPointerException.
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * "TableIterator" is the only supported name; its "$init$" function runs with args on the
     * caller's strand, or on a new strand built from scheduler and properties when strand is null.
     */
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        switch (name) {
            case "TableIterator":
                ObjectValue tableIterator = new $value$TableIterator((BObjectType) $type$TableIterator);
                Strand initStrand;
                if (strand == null) {
                    initStrand = new Strand(null, createObjectValueStrandMetadata, scheduler, strand, properties);
                } else {
                    initStrand = strand;
                }
                Object initResult = tableIterator.call(initStrand, "$init$", args);
                // An init failure comes back as an ErrorValue and is thrown, so the caller never
                // receives the object in that case.
                if (initResult instanceof ErrorValue) {
                    throw (ErrorValue) initResult;
                } else {
                    return tableIterator;
                }
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Order matters: configuration and listeners come first, the shutdown hook is registered
     * before any module code runs, and start is scheduled only after init finishes without a
     * panic.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            Runtime.getRuntime().addShutdownHook(new ShutdownListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-slot array is filled with the new strand, which the lambda casts back from
            // args[0].
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false) , null, BTypes.typeAny, "<init>", mainStrandMetadata);
            // Gives the strand room for up to 100 saved frames, indexed by strand.resumeIndex in
            // the resumable methods.
            initFuture.strand.frames = new Object[100];
            initFuture.strand.scheduler.start();
            // The future is read right after start(), on the assumption that the scheduled work
            // has run to completion by then.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            // A value returned from init, such as an error, is handled here instead of being
            // treated as a panic.
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false) , null, BTypes.typeAny, "start", mainStrandMetadata);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            LaunchUtils.stopListeners(false);
            // Exiting starts the shutdown hook registered above, which runs $moduleStop.
            Runtime.getRuntime().exit(0);
        } catch (Throwable t) {
            RuntimeUtils.handleRuntimeErrorsAndExit(t);
        }
    }

    /**
     * Adapts FPValue's Object[] calling convention to the typed static method; args[0] holds the
     * running strand.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    /**
     * Delegates to the annotations module's stop function so $moduleStop can schedule it through
     * an FPValue.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Creates empty type shells only, so that each later populate call can refer to any of them,
     * for example TableIterator's next return type referring to $type$_anonType_0.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.table", "0.4.0"), 2049, true, 0);
        $type$TableIterator = new BObjectType("TableIterator", new BPackage("ballerina", "lang.table", "0.4.0"), 0);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.table", "0.4.0"), 2049, true, 0);
        $type$_anonType_2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.table", "0.4.0"), 6145);
    }

    public static void $populate$type$_anonType_0() {
        BRecordType rec = ((BRecordType) $type$_anonType_0);
        Map<String, BField> fields = new LinkedHashMap<>();
        // The single field "value" is typed any|error.
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257));
        rec.setFields(fields);
        rec.restFieldType = null;

    }
    public static void $populate$type$TableIterator() {
        BObjectType object = ((BObjectType) $type$TableIterator);
        Map<String, BField> objFields = new LinkedHashMap<>();
        objFields.put("t", new BField(new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false), "t", 1024));
        objFields.put("keys", new BField(new BArrayType(BTypes.typeAnydata, -1, false), "keys", 1024));
        objFields.put("size", new BField(BTypes.typeInt, "size", 1024));
        object.setFields(objFields);
        // Registers two initializers, "$init$" and "init", both taking a table of any|error and
        // returning nil; createObjectValue calls "$init$".
        object.setGeneratedInitializer(new AttachedFunction("$init$", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] {new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false)}, null, BTypes.typeNull), 9));
        object.setInitializer(new AttachedFunction("init", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] {new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false)}, null, BTypes.typeNull), 8388617));
        // The only attached function is next, which returns a $anonType$0 record or nil; this
        // relies on $type$_anonType_0 already existing.
        object.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("next", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] { }, null, new BUnionType(new BType[]{$type$_anonType_0, BTypes.typeNull}, 1, false)), 8388619)});

    }
    public static void $populate$type$_anonType_1() {
        BRecordType rec = ((BRecordType) $type$_anonType_1);
        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257));
        rec.setFields(fields);
        rec.restFieldType = null;

    }
    /**
     * An object type with no fields and one next method that returns $anonType$1 or nil, the same
     * shape as TableIterator's next but over the second record type.
     */
    public static void $populate$type$_anonType_2() {
        BObjectType object = ((BObjectType) $type$_anonType_2);
        Map<String, BField> objFields = new LinkedHashMap<>();
        object.setFields(objFields);
        object.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("next", ((BObjectType) $type$_anonType_2),new BFunctionType(new BType[] { }, null, new BUnionType(new BType[]{$type$_anonType_1, BTypes.typeNull}, 1, false)), 8388745)});

    }

    /**
     * Instances must exist before any populate call; once they do, the order of the populate calls
     * does not matter.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$TableIterator();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
    }
    /**
     * Builds the types, then registers this factory under the module's org, name and version so
     * the runtime can create its records and objects by name; it returns nil.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.table", "0.4.0", new ___init());
        return null;
    }
    /**
     * Uses one scheduler for both stops: first this module, then the annotations module, each only
     * if its start was attempted, and a panic is reported only if that start completed.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false) , null, BTypes.typeNull, "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false) , null, BTypes.typeNull, "stop", mainStrandMetadata);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }
    }
    /**
     * A cancelled strand throws before any work. On a fresh call the state is 0, which falls
     * through to 1; on re-entry the saved state picks the case to resume at.
     */
    public static Object ballerina_lang_table_0_4_0__init_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            // The pre-decrement here and the post-increment on push make strand.frames a stack
            // indexed by resumeIndex.
            ballerina_lang_table_0_4_0__init_Frame frame = (ballerina_lang_table_0_4_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        process_action: {
            switch (state) {
                // An empty case 0 falls into case 1, so a fresh call and a resume at state 1 share
                // the same code.
                case 0: {
                }
                case 1: {
                    // The state is set before the call, so a yield saves state 1 and the re-entry
                    // runs $currentModuleInit again.
                    state = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break process_action;
                    }
                }
                case 2: {
                    // Instantiates an empty map<any> from a typedesc with no initial entries;
                    // every processAnnotations call below reads from it.
                    $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {})
                            .instantiate(strand, new MappingInitialValueEntry[0]);
                    result = null;
                }
                // States 3 to 5 skip straight to processing annotations.
                case 3:
                case 4:
                case 5:
                    break;
                // An unrecognised state leaves the block, saves a frame holding that state, and
                // returns.
                default:
                    break process_action;
            }
            // Requires $createTypes to have run, which case 1 ensures; each module type is
            // processed, including freshly built any|error unions.
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations( $annotation_data, $type$TableIterator);
            AnnotationUtils.processAnnotations( $annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false));
            AnnotationUtils.processAnnotations( $annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false));
            AnnotationUtils.processAnnotations( $annotation_data, BTypes.typeAnydata);
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_2);
            return result;
        }
        // Save the current state so the strand can resume here
        ballerina_lang_table_0_4_0__init_Frame frame = new ballerina_lang_table_0_4_0__init_Frame();
        frame._0 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    /**
     * The body does no work: a fresh call sets result to nil, reaches the break and marks
     * $moduleStarted; an unknown state saves a frame and returns before that flag is set.
     */
    public static Object ballerina_lang_table_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_table_0_4_0__start_Frame frame = (ballerina_lang_table_0_4_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                result = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_table_0_4_0__start_Frame frame = new ballerina_lang_table_0_4_0__start_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        $moduleStarted = true;
        return result;
    }
    /**
     * Has the same shape as start but sets no flags; a fresh call returns nil.
     */
    public static Object ballerina_lang_table_0_4_0__stop_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_table_0_4_0__stop_Frame frame = (ballerina_lang_table_0_4_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                result = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_table_0_4_0__stop_Frame frame = new ballerina_lang_table_0_4_0__stop_Frame();
                frame._0 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }
    /**
     * Runs the annotations module's init and then this module's; the state is set before each call
     * so a yield resumes at that same call. Trace of a fresh call: state 0 falls into 1, then into
     * 2, result is null, the type test gives 0, case 3 does not return, and case 6 returns null.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        int typeTestResult = 0;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            // The frame stores the type test as a boolean, and it is turned back into 0 or 1 here.
            typeTestResult = frame._0 ? 1 : 0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;
                // This call's return value is discarded; only this module's init result is
                // returned.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                state = 2;
                result = ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Records whether this module's init returned an error value.
                typeTestResult = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            }
            case 3: {
                if (typeTestResult > 0) {
                    return result;
                }
            }
            // States 4 to 6 return the saved result without doing any work.
            case 6:
            case 4:
            case 5:
                return result;
            // An unknown state falls to saving a frame, like a yield does.
            default:
                break;
        }
        // Saves the result, the error flag and the state, so the next entry on this strand resumes
        // where this one stopped.
        $moduleInitFrame frame = new $moduleInitFrame();
        frame._ret = result;
        frame._0 = typeTestResult != 0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
    /**
     * Mirrors $moduleInit with the start functions; this module's start sets
     * $moduleStartAttempted, which $moduleStop later checks.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        int typeTestResult = 0;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = frame._ret;
            typeTestResult = frame._0 ? 1 : 0;
            state = frame.state;
        }
        switch (state) {
            case 0: {
            }
            case 1: {
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                state = 2;
                result = ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                typeTestResult = TypeChecker.checkIsType(result, BTypes.typeError) ? 1 : 0;
            }
            case 3: {
                if (typeTestResult > 0) {
                    return result;
                }
            }
            case 6:
            case 4:
            case 5:
                return result;
            default:
                break;
        }
        $moduleStartFrame frame = new $moduleStartFrame();
        frame._ret = result;
        frame._0 = typeTestResult != 0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }
}
