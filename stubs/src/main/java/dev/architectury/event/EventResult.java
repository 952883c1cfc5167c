// Stand-in of Architectury API 9 (stubs/): a listener's answer; pass lets the next listener decide.
package dev.architectury.event;

public final class EventResult {
    private static final EventResult PASS = new EventResult(false, null);

    private final boolean interruptsFurtherEvaluation;
    private final Boolean value;

    private EventResult(boolean interruptsFurtherEvaluation, Boolean value) {
        this.interruptsFurtherEvaluation = interruptsFurtherEvaluation;
        this.value = value;
    }

    public static EventResult pass() { return PASS; }

    public boolean interruptsFurtherEvaluation() { return interruptsFurtherEvaluation; }
    public boolean isFalse() { return Boolean.FALSE.equals(value); }
}
