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
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Registered as the value creator for this module, so records and objects of its types are built
 * by name through this class once module init has run.
 */
public class ___init extends ValueCreator {
    public static BType $type$_anonType_0;
    public static BType $type$TableIterator;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_2;
    public static MapValue $annotation_data;
    /**
     * One lock store shared by the whole module.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    static StrandMetadata mainStrandMetadata = new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "main");
    static StrandMetadata createRecordValueStrandMetadata =
            new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "createRecordValue");
    static StrandMetadata createObjectValueStrandMetadata =
            new StrandMetadata("ballerina", "lang.table", "0.4.0", null, "createObjectValue");
    /**
     * Start flags are read by the shutdown hook to decide whether a stop function should run and
     * whether its panic should be reported.
     */
    public static boolean serviceEPAvailable = false;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    /**
     * Builds a record by its type name and runs its field initializer on a fresh strand with no
     * scheduler; an unknown name throws.
     */
    public MapValue<String, Object> createRecordValue(String name) {
        switch (name) {
            case "$anonType$0":
                $value$_anonType_0 $value$_anonType_0_1 = new $value$_anonType_0<>($type$_anonType_0);
                $value$_anonType_0.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), $value$_anonType_0_1);
                return $value$_anonType_0_1;
            case "$anonType$1":
                $value$_anonType_1 $value$_anonType_1_2 = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, createRecordValueStrandMetadata, null, null, null), $value$_anonType_1_2);
                return $value$_anonType_1_2;
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Builds an object and runs its generated "$init$" with the given args. A caller's strand is
     * reused so that init runs within it; a new strand is made only when none is passed.
     */
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand strand, Map properties, Object[] args) {
        switch (name) {
            case "TableIterator":
                ObjectValue $value$TableIterator_3 = new $value$TableIterator((BObjectType) $type$TableIterator);
                Strand $strand$TableIterator_3;
                if (strand == null) {
                    $strand$TableIterator_3 = new Strand(null, createObjectValueStrandMetadata, scheduler, strand, properties);
                } else {
                    $strand$TableIterator_3 = strand;
                }
                Object $result$TableIterator_3 = $value$TableIterator_3.call($strand$TableIterator_3, "$init$", args);
                // An error returned from the initializer is thrown rather than returned, so
                // callers only ever receive a fully initialized object.
                if ($result$TableIterator_3 instanceof ErrorValue) {
                    throw (ErrorValue) $result$TableIterator_3;
                } else {
                    return $value$TableIterator_3;
                }
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    /**
     * Entry point that runs module init, then module start, each to completion on its own
     * scheduler run, and exits with code 0 only if neither panics.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // Registered before anything is scheduled so stop functions still run if the process
            // is killed during init or start.
            Runtime.getRuntime().addShutdownHook(new ShutdownListener());
            Scheduler scheduler = new Scheduler(false);
            // The single-element args array is the strand slot that the lambda casts back from
            // args[0].
            FutureValue initFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false) , null, BTypes.typeAny, "<init>", mainStrandMetadata);
            // Frame stack of 100 bounds how deeply yielded calls can be saved for resumption.
            initFuture.strand.frames = new Object[100];
            initFuture.strand.scheduler.start();
            // A panic exits before start runs, so start never sees a half-initialized module.
            if (initFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(initFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(initFuture.result);
            // Start runs only after init returned without a panic.
            FutureValue startFuture = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false) , null, BTypes.typeAny, "start", mainStrandMetadata);
            startFuture.strand.frames = new Object[100];
            startFuture.strand.scheduler.start();
            if (startFuture.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(startFuture.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(startFuture.result);
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
        } catch (Throwable t) {
            RuntimeUtils.handleRuntimeErrorsAndExit(t);
        }
    }

    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Creates empty type shells first so that types referring to each other, such as
     * TableIterator's next returning $anonType$0, can be linked in the populate step.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina", "lang.table", "0.4.0"), 2049, true, 0);
        $type$TableIterator = new BObjectType("TableIterator", new BPackage("ballerina", "lang.table", "0.4.0"), 0);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina", "lang.table", "0.4.0"), 2049, true, 0);
        $type$_anonType_2 = new BObjectType("$anonType$2", new BPackage("ballerina", "lang.table", "0.4.0"), 6145);
    }

    /**
     * Closed record whose only field, "value", holds any|error; a null rest field type means no
     * extra fields are allowed.
     */
    public static void $populate$type$_anonType_0() {
        BRecordType rec_3 = ((BRecordType) $type$_anonType_0);
        Map<String, BField> fields_3 = new LinkedHashMap<>();
        fields_3.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257));
        rec_3.setFields(fields_3);
        rec_3.restFieldType = null;

    }
    /**
     * Field order is kept by the LinkedHashMap, matching declaration order: t, keys, size.
     */
    public static void $populate$type$TableIterator() {
        BObjectType object_3 = ((BObjectType) $type$TableIterator);
        Map<String, BField> objFields_3 = new LinkedHashMap<>();
        objFields_3.put("t", new BField(new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false), "t", 1024));
        objFields_3.put("keys", new BField(new BArrayType(BTypes.typeAnydata, -1, false), "keys", 1024));
        objFields_3.put("size", new BField(BTypes.typeInt, "size", 1024));
        object_3.setFields(objFields_3);
        object_3.setGeneratedInitializer(new AttachedFunction("$init$", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] {new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false)}, null, BTypes.typeNull), 9));
        object_3.setInitializer(new AttachedFunction("init", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] {new BTableType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false)}, null, BTypes.typeNull), 8388617));
        object_3.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("next", ((BObjectType) $type$TableIterator),new BFunctionType(new BType[] { }, null, new BUnionType(new BType[]{$type$_anonType_0, BTypes.typeNull}, 1, false)), 8388619)});

    }
    public static void $populate$type$_anonType_1() {
        BRecordType rec_4 = ((BRecordType) $type$_anonType_1);
        Map<String, BField> fields_4 = new LinkedHashMap<>();
        fields_4.put("value", new BField(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257));
        rec_4.setFields(fields_4);
        rec_4.restFieldType = null;

    }
    public static void $populate$type$_anonType_2() {
        BObjectType object_4 = ((BObjectType) $type$_anonType_2);
        Map<String, BField> objFields_4 = new LinkedHashMap<>();
        object_4.setFields(objFields_4);
        object_4.setAttachedFunctions(new AttachedFunction[] {new AttachedFunction("next", ((BObjectType) $type$_anonType_2),new BFunctionType(new BType[] { }, null, new BUnionType(new BType[]{$type$_anonType_1, BTypes.typeNull}, 1, false)), 8388745)});

    }

    /**
     * Instances must all exist before any populate call, because populate methods read the other
     * static types.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$TableIterator();
        $populate$type$_anonType_1();
        $populate$type$_anonType_2();
    }
    /**
     * Types are built before the value creator is registered, so createRecordValue never sees a
     * null type.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.table", "0.4.0", new ___init());
        return null;
    }
    /**
     * Stops this module first and the annotations module after, the reverse of start order. Each
     * stop runs only if that module's start was attempted, and a panic is reported only if the
     * start completed.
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
     * Resumable module init: the state number says which step to continue from after a yield. The
     * case blocks deliberately fall through.
     */
    public static Object ballerina_lang_table_0_4_0__init_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();
        TypedescValue t_2 = null;

        Object result_5 = null;
        int state_5 = 0;
        // Resume from the frame saved when the strand last yielded
        if (strand.resumeIndex > 0) {
            ballerina_lang_table_0_4_0__init_Frame frame_5 = (ballerina_lang_table_0_4_0__init_Frame) strand.frames[--strand.resumeIndex];
            result_5 = frame_5._0;
            t_2 = frame_5._1;
            state_5 = frame_5.state;
        }
        process_action: {
            // Unknown states skip annotation processing and fall to saving the frame.
            switch (state_5) {
                case 0: {
                }
                case 1: {
                    state_5 = 1;
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break process_action;
                    }
                }
                case 2: {
                    // An empty annotation map, so every processAnnotations call below finds no
                    // annotations.
                    $annotation_data = (MapValue) new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[] {})
                            .instantiate(strand, new MappingInitialValueEntry[0]);
                    result_5 = null;
                }
                case 3:
                case 4:
                case 5:
                    break;
                default:
                    break process_action;
            }
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_0);
            AnnotationUtils.processAnnotations( $annotation_data, $type$TableIterator);
            // The any|error union appears twice, once for the table iterator field and once for
            // its init parameter; each occurrence is processed separately.
            AnnotationUtils.processAnnotations( $annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false));
            AnnotationUtils.processAnnotations( $annotation_data, new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false));
            AnnotationUtils.processAnnotations( $annotation_data, BTypes.typeAnydata);
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_1);
            AnnotationUtils.processAnnotations( $annotation_data, $type$_anonType_2);
            return result_5;
        }
        // Save the current state so the strand can resume here
        ballerina_lang_table_0_4_0__init_Frame frame_6 = new ballerina_lang_table_0_4_0__init_Frame();
        frame_6._0 = result_5;
        frame_6._1 = t_2;
        frame_6.state = state_5;
        strand.frames[strand.resumeIndex++] = frame_6;
        return result_5;
    }
    /**
     * The flag is set before the cancel check, so shutdown still runs stop even if start was
     * cancelled.
     */
    public static Object ballerina_lang_table_0_4_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object result_8 = null;
        int state_8 = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_table_0_4_0__start_Frame frame_8 = (ballerina_lang_table_0_4_0__start_Frame) strand.frames[--strand.resumeIndex];
            result_8 = frame_8._0;
            state_8 = frame_8.state;
        }
        switch (state_8) {
            case 0: {
                result_8 = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_table_0_4_0__start_Frame frame_19 = new ballerina_lang_table_0_4_0__start_Frame();
                frame_19._0 = result_8;
                frame_19.state = state_8;
                strand.frames[strand.resumeIndex++] = frame_19;
                return result_8;
            }
        }
        // Set only on normal completion, so a stop panic is reported only for a module that fully
        // started.
        $moduleStarted = true;
        return result_8;
    }
    public static Object ballerina_lang_table_0_4_0__stop_(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        Object result_11 = null;
        int state_11 = 0;
        if (strand.resumeIndex > 0) {
            ballerina_lang_table_0_4_0__stop_Frame frame_11 = (ballerina_lang_table_0_4_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result_11 = frame_11._0;
            state_11 = frame_11.state;
        }
        switch (state_11) {
            case 0: {
                result_11 = null;
            }
            case 1:
            case 2:
            case 3:
                break;
            default: {
                ballerina_lang_table_0_4_0__stop_Frame frame_32 = new ballerina_lang_table_0_4_0__stop_Frame();
                frame_32._0 = result_11;
                frame_32.state = state_11;
                strand.frames[strand.resumeIndex++] = frame_32;
                return result_11;
            }
        }
        return result_11;
    }
    /**
     * Initializes the annotations module, then this one. An error value returned by this module's
     * init ends the function early and is returned as is.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        int typeTestResult_14 = 0;
        Object result_14 = null;
        int state_14 = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame frame_14 = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result_14 = frame_14._ret;
            // The frame stores a boolean, which is turned back into 0 or 1 here.
            typeTestResult_14 = frame_14._0 ? 1 : 0;
            state_14 = frame_14.state;
        }
        switch (state_14) {
            case 0: {
            }
            case 1: {
                state_14 = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                state_14 = 2;
                result_14 = ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // Tested only when init did not yield; the resumed path reads the saved flag
                // instead.
                typeTestResult_14 = TypeChecker.checkIsType(result_14, BTypes.typeError) ? 1 : 0;
            }
            case 3: {
                if (typeTestResult_14 > 0) {
                    return result_14;
                }
            }
            case 6:
            case 4:
            case 5:
                return result_14;
            default:
                break;
        }
        $moduleInitFrame frame_17 = new $moduleInitFrame();
        frame_17._ret = result_14;
        frame_17._0 = typeTestResult_14 != 0;
        frame_17.state = state_14;
        strand.frames[strand.resumeIndex++] = frame_17;
        return result_14;
    }
    /**
     * Same state machine as $moduleInit, applied to the start functions.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) throw BallerinaErrors.createCancelledFutureError();

        int typeTestResult_17 = 0;
        Object result_17 = null;
        int state_17 = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame frame_17 = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result_17 = frame_17._ret;
            typeTestResult_17 = frame_17._0 ? 1 : 0;
            state_17 = frame_17.state;
        }
        switch (state_17) {
            case 0: {
            }
            case 1: {
                state_17 = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            }
            case 2: {
                state_17 = 2;
                result_17 = ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                typeTestResult_17 = TypeChecker.checkIsType(result_17, BTypes.typeError) ? 1 : 0;
            }
            case 3: {
                if (typeTestResult_17 > 0) {
                    return result_17;
                }
            }
            case 6:
            case 4:
            case 5:
                return result_17;
            default:
                break;
        }
        $moduleStartFrame frame_15 = new $moduleStartFrame();
        frame_15._ret = result_17;
        frame_15._0 = typeTestResult_17 != 0;
        frame_15.state = state_17;
        strand.frames[strand.resumeIndex++] = frame_15;
        return result_17;
    }
}
