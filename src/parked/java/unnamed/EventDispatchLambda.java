/*
 * Two-argument function that queues a SwitchTask, built from the Integer index, the constant 5 and
 * the shared processedEvents list, on ContextProvider's executor and returns UnitValue.UNIT.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class EventDispatchLambda extends LambdaBase implements Function2 {
    final List<Map<String, Object>> processedEvents;
    public EventDispatchLambda(List<Map<String, Object>> processedEvents) {
        super(2);
        this.processedEvents = processedEvents;
    }

    @Override
    public final Object invoke(Object eventName, Object index) {
        String eventNameTmp = (String)eventName;
        Integer indexTmp = (Integer)index;
        List processedEvents_list = this.processedEvents;
        // The casts happen outside the try, so arguments of the wrong type throw
        // ClassCastException to the caller.
        SwitchTask task = new SwitchTask(indexTmp,5,processedEvents_list);

        try {
            ContextProvider.getExecutor().execute(task);
        } catch (Exception exception) {
            // Dispatch failures are ignored
        }

        return UnitValue.UNIT;
    }
}
