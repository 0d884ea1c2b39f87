/*
 * Renders a scene through GLSurfaceView while orientation updates arrive through RotationListener.
 * onOrientationChange stores the latest model-view matrix and builds a tilt rotation under the
 * object's lock. onDrawFrame combines the rotation, the model-view matrix and a fixed base matrix
 * under the same lock, then applies the projection set by onSurfaceChanged and passes the result
 * to the scene. onSurfaceCreated asks the scene for a SurfaceTexture and posts it to the view's
 * mainHandler.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SceneRenderer implements GLSurfaceView.Renderer, RotationListener {
    public final RenderSurfaceView surfaceView;
    public final Scene renderer;
    /**
     * Every matrix is a 16-float 4x4 array in the layout android.opengl.Matrix uses, and each one
     * is reused on every frame rather than reallocated.
     */
    public final float[] modelViewProjectionMatrix;
    public final float[] projectionMatrix;
    public final float[] modelViewMatrix;
    public final float[] tempMatrix;
    public final float[] viewMatrix;
    public final float[] rotationMatrix;
    public float angleRadians;
    public float rotationDegrees;
    public final float[] baseMatrix;

    public SceneRenderer(RenderSurfaceView surfaceView, Scene scene) {
        this.surfaceView = surfaceView;
        this.projectionMatrix = new float[16];
        this.modelViewProjectionMatrix = new float[16];
        this.modelViewMatrix = new float[16];
        this.tempMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.baseMatrix = new float[16];
        this.renderer = scene;
        Matrix.setIdentityM(this.modelViewMatrix, 0);
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.baseMatrix, 0);
        // Because every matrix starts as identity, frames draw through the projection alone until
        // an orientation arrives.
        this.angleRadians = (float) Math.PI;
    }

    @Override
    public final synchronized void onOrientationChange(float[] matrix, float angle) {
        System.arraycopy(matrix, 0, this.modelViewMatrix, 0, this.modelViewMatrix.length);
        this.angleRadians = -angle;
        // The rotation axis (cos a, sin a, 0) is a unit vector in the x-y plane. For angle 0 it is
        // (1, 0, 0), so the tilt of -rotationDegrees is about the x axis.
        Matrix.setRotateM(this.rotationMatrix, 0, -this.rotationDegrees, (float) Math.cos(this.angleRadians), (float) Math.sin(this.angleRadians), 0.0F);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // The lock keeps both products from reading a model-view matrix while onOrientationChange
        // is halfway through copying it. The result is rotation × model-view × base.
        synchronized (this) {
            Matrix.multiplyMM(this.tempMatrix, 0, this.modelViewMatrix, 0, this.baseMatrix, 0);
            Matrix.multiplyMM(this.viewMatrix, 0, this.rotationMatrix, 0, this.tempMatrix, 0);
        }
        // projectionMatrix is written only in onSurfaceChanged, which GLSurfaceView calls on the
        // same rendering thread as onDrawFrame, so this step runs outside the lock.
        Matrix.multiplyMM(this.modelViewProjectionMatrix, 0, this.projectionMatrix, 0, this.viewMatrix, 0);
        this.renderer.draw(this.modelViewProjectionMatrix);
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float ratio = (float) width / height;
        // In landscape the vertical field of view is narrowed so that the horizontal one stays
        // 90°. At 1920x1080 the ratio is about 1.78 and the result about 58.7°. Portrait and
        // square surfaces use 90° vertically.
        float fov = ratio > 1.0f ? (float) (Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0D)) / ratio)) * 2.0D) : 90.0f;
        Matrix.perspectiveM(this.projectionMatrix, 0, fov, ratio, 0.1F, 100.0F);
    }

    @Override
    public final synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
        RenderSurfaceView view = this.surfaceView;
        // The texture is created here on the rendering thread; an ActivityRunnable of kind 2
        // carries it and the view to the view's mainHandler.
        SurfaceTexture surfaceTexture = this.renderer.createSurfaceTexture();
        view.mainHandler.post(new ActivityRunnable(view, 2, surfaceTexture));
    }
}
