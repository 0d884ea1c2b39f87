/*
 * Wraps an ML Kit face detector: the constructor picks the thick or thin model from device
 * support, builds the model options and queues a task that creates the detector, and detect()
 * submits each image to the base class's task runner on its executor. A closed detector or an
 * image smaller than 32 pixels on either side is reported through a failed Task rather than a
 * thrown exception.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Executor;

public final class FaceDetector2 extends TaskDetectorBase implements LifecycleClosable {
    public final boolean useThickModel;

    public FaceDetector2(TaskContext taskContext, ExecutorProvider executorProvider, DetectorSettings settings) {
        super(taskContext, (Executor) executorProvider.executorRef.get());
        // Uses the same thick-model check as useThickModel, so the required component and the
        // model type agree.
        ComponentHandle require = ComponentRegistry.require(!DeviceModelInfo.isThickSupported() ? "play-services-mlkit-face-detection" : "face-detection");
        boolean isThickSupported = DeviceModelInfo.isThickSupported();
        this.useThickModel = isThickSupported;
        DetectorOptions type = new DetectorOptions();
        type.modelType = isThickSupported ? LineType.TYPE_THICK : LineType.TYPE_THIN;
        DanmakuFilters config = new DanmakuFilters(14, false);
        config.modelSettings = DeviceModelInfo.resolveSettings(settings);
        type.modelConfig = new ModelConfig(config);
        DetectorFactory factory = new DetectorFactory(type, 1);
        TaskExecutor.INSTANCE.execute(new DetectorTask(require, factory, TraceEvent.ON_DEVICE_FACE_CREATE, require.getName(), 6, false));
    }

    public final synchronized Task detect(DetectorInput image) {
        Preconditions.checkNotNull(image, "InputImage can not be null");
        if (!this.closed.get()) {
            int width = image.width;
            int height = image.height;
            // Example: a 640x20 image fails with code 3 because its height is below 32, while
            // 32x32 passes.
            if (width < 32 || height < 32) {
                return Tasks.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
            }
            return this.taskRunner.submit(this.executor, new DetectionCallable(this, image), this.tokenSource.getToken());
        }
        return Tasks.forException(new MlKitException("This detector is already closed!", 14));
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // The thin model advertises a single feature; the thick model returns the FeatureSet.THICK
        // array as is.
        if (!this.useThickModel) {
            return new Feature[]{FeatureSet.THIN};
        }
        return FeatureSet.THICK;
    }
}
