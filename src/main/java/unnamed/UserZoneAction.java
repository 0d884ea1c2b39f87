/*
 * Adapts UserZoneVModel's static result handlers to a Kotlin Function1 so one class serves both;
 * any kind other than 0 goes to onUserZoneResult.
 */
package unnamed;

import com.bw.anchor.mine.UserZoneVModel;
import com.bw.framework.net.model.Result;

import kotlin.jvm.functions.Function1;

/** UserZoneVModel's results: kind 0 the IM group join (onGroupJoinResult), kind 1 the zone (onUserZoneResult). */
public final class UserZoneAction implements Function1<Object, Object> {
    public final UserZoneVModel model;
    public final int kind;

    public UserZoneAction(UserZoneVModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // The value is cast to Result, and the handler's return value is passed back unchanged.
        return kind == 0 ? UserZoneVModel.onGroupJoinResult(model, (Result) result) : UserZoneVModel.onUserZoneResult(model, (Result) result);
    }
}
