// Stand-in: a maps-compose camera effect block, as ProsMapContentLambda kind 3 launches it: it moves the camera of
// its camera state to the zoom it was given, keeping target, tilt and bearing.
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    private final float zoom;
    private final MapCameraState cameraState;
    private final dh1 owner;

    public MapEffect(float zoom, MapCameraState cameraState, dh1 owner, Continuation completion) {
        super(2, completion);
        this.zoom = zoom;
        this.cameraState = cameraState;
        this.owner = owner;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new MapEffect(zoom, cameraState, owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MapEffect) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        CameraPosition position = cameraState.getPosition();
        cameraState.setPosition(new CameraPosition(position.target, zoom, position.tilt, position.bearing));
        return kotlin.Unit.INSTANCE;
    }
}
