/*
 * Completes a pending SourceHolder callback with a result picked by a case index set at
 * construction. Case 0 and any other index outside 1 to 3 report success with the client's user
 * id; cases 1 to 3 report failure with a ResultCode value. invoke always returns UnitValue.UNIT to
 * satisfy Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TokenResultInvoker implements Function0 {
    public final int caseIndex;
    public final SourceHolder callback;

    public TokenResultInvoker(SourceHolder sourceHolder, int i) {
        this.caseIndex = i;
        this.callback = sourceHolder;
    }

    @Override
    public final Object invoke() {
        int cse = this.caseIndex;
        switch (cse) {
            case 0:
                SourceHolder sourceHolder = this.callback;
                String string = BeesChatClient.getUserId();
                // A missing user id is still reported as success, with an empty string, and never
                // as failure.
                if (string == null) {
                    string = "";
                }
                sourceHolder.source.onSuccess(string);
                break;
            case 1:
                SourceHolder sourceHolder2 = this.callback;
                // Index 1 maps to NOT_INIT, 2 to TOKEN_EMPTY and 3 to SERVER_URL_EMPTY; each
                // passes the code's getValue() to onFail.
                ResultCode resultCode = ResultCode.NOT_INIT;
                sourceHolder2.source.onFail(resultCode.getValue());
                break;
            case 2:
                SourceHolder sourceHolder3 = this.callback;
                ResultCode resultCode2 = ResultCode.TOKEN_EMPTY;
                sourceHolder3.source.onFail(resultCode2.getValue());
                break;
            case 3:
                SourceHolder sourceHolder4 = this.callback;
                ResultCode resultCode3 = ResultCode.SERVER_URL_EMPTY;
                sourceHolder4.source.onFail(resultCode3.getValue());
                break;
            default:
                SourceHolder sourceHolder5 = this.callback;
                String string2 = BeesChatClient.getUserId();
                if (string2 == null) {
                    string2 = "";
                }
                sourceHolder5.source.onSuccess(string2);
                break;
        }
        return UnitValue.UNIT;
    }
}
