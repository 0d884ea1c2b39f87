/*
 * Kotlin one-argument callback that stores each network Result it receives into the holder's
 * resultData and returns Unit, as a Kotlin function must.
 */
package unnamed;

import com.bw.framework.net.model.Result;

import kotlin.jvm.functions.Function1;

/** Stores a withdrawal request's answer (the reconfirmed withdrawal, kind 3) in RecordAdapterHolder.resultData. */
public final class WithdrawResultHandler implements Function1 {
    public final RecordAdapterHolder holder;
    public final int kind;

    public WithdrawResultHandler(RecordAdapterHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Throws ClassCastException if the argument is not a Result.
        holder.resultData.setData((Result) result);
        return UnitValue.UNIT;
    }
}
