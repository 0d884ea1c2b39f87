/*
 * Turns an IME action code into a response. Code 3 runs the handler taken from the event sink's
 * actions; without a handler, code 6 or 5 moves focus and code 7 triggers the session. Codes other
 * than 0 to 7 report a state error and return null, and every other path returns the unit value.
 */
package unnamed;

public final class ImeActionHandler extends LambdaBase implements xd2
{
  final PlaybackState playbackState;

  public ImeActionHandler(PlaybackState playbackState)
  {
    super(1);
    this.playbackState = playbackState;
  }

  @Override
  public final Object b(Object event)
  {
    int imeAction = ((ImeActionEvent) event).code;
    ImeActionRunner eventSink = this.playbackState.eventSink;
    xd2 handler;
    if (imeAction == 7)
    {
      eventSink.getActions();
      handler = null;
    } else if (imeAction == 2)
    {
      eventSink.getActions();
      handler = null;
    } else if (imeAction == 6)
    {
      eventSink.getActions();
      handler = null;
    } else if (imeAction == 5)
    {
      eventSink.getActions();
      handler = null;
    } else if (imeAction == 3)
    {
      // Only code 3 picks up a handler; codes 7, 2, 6, 5 and 4 call getActions but leave the
      // handler null, as do 0 and 1.
      handler = eventSink.getActions().handler;
    } else
    {
      if (imeAction == 4)
      {
        eventSink.getActions();
      } else if (imeAction != 1 && imeAction != 0)
      {
        Logger3.stateError("invalid ImeAction");
        return null;
      }
      handler = null;
    }
    UnitValue unit = UnitValue.UNIT;
    UnitValue result;
    if (handler != null)
    {
      // The handler receives the event sink itself, and result becomes unit so the fallback below
      // is skipped.
      handler.b(eventSink);
      result = unit;
    } else
    {
      result = null;
    }
    // Without a handler the action falls back to moving focus or closing the input session
    if (result == null)
    {
      // Code 6 moves focus with direction 1 and code 5 with direction 2; a missing focus manager
      // throws in either case.
      if (imeAction == 6)
      {
        FocusController focusManager = eventSink.focusManager;
        if (focusManager == null)
        {
          ez2.q("focusManager");
          throw null;
        }
        ((androidx.compose.ui.focus.b) focusManager).d(1);
        return unit;
      }
      if (imeAction == 5)
      {
        FocusController focusManager = eventSink.focusManager;
        if (focusManager == null)
        {
          ez2.q("focusManager");
          throw null;
        }
        ((androidx.compose.ui.focus.b) focusManager).d(2);
        return unit;
      }
      if (imeAction == 7)
      {
        // With no session, code 7 does nothing further and still returns unit.
        SessionHandle session = eventSink.session;
        if (session != null)
        {
          ((ActionCallback) session).trigger();
        }
      }
    }
    return unit;
  }
}
