/*
 * Builds lookup tables for switch statements over enums, mapping each constant's ordinal to a case
 * number starting at 1. The RecordState table and the LoadStatus table are kept in the two static
 * fields.
 */
package unnamed;

public final class EnumSwitchMappings {
   public static final int[] $SwitchMap$unnamed$RecordState;
   public static final int[] $SwitchMap$unnamed$LoadStatus;

   static {
      // Each array gets its size from values().length, so every ordinal has a slot; a slot never
      // assigned stays 0, which matches no case.
      int[] recordStates = new int[RecordState.values().length];
      recordStates[0] = 1;
      recordStates[1] = 2;
      recordStates[2] = 3;
      recordStates[3] = 4;
      $SwitchMap$unnamed$RecordState = recordStates;
      int[] loadStatuses = new int[LoadStatus.values().length];
      // LoadStatus case numbers do not follow ordinal order: ordinal 0 maps to case 1, ordinal 2
      // to 2, ordinal 3 to 3 and ordinal 1 to 4.
      loadStatuses[0] = 1;
      loadStatuses[2] = 2;
      loadStatuses[3] = 3;
      loadStatuses[1] = 4;
      int[] resultKinds = new int[ResultKind.values().length];
      resultKinds[0] = 1;
      resultKinds[1] = 2;
      resultKinds[4] = 3;
      resultKinds[2] = 4;
      resultKinds[3] = 5;
      resultKinds[5] = 6;
      int[] requestPhases = new int[Request.Phase.values().length];
      requestPhases[0] = 1;
      requestPhases[1] = 2;
      requestPhases[2] = 3;
      requestPhases[3] = 4;
      requestPhases[4] = 5;
      requestPhases[5] = 6;
      requestPhases[6] = 7;
      $SwitchMap$unnamed$LoadStatus = loadStatuses;
      int[] connectionStates = new int[ConnectionState.values().length];
      connectionStates[0] = 1;
      connectionStates[1] = 2;
      connectionStates[2] = 3;
      connectionStates[3] = 4;
      connectionStates[4] = 5;
      connectionStates[5] = 6;
      int[] responseKinds = new int[Response.Kind.values().length];
      responseKinds[0] = 1;
      responseKinds[1] = 2;
      responseKinds[2] = 3;
      int[] sessionEventTypes = new int[Session.Event.Type.values().length];
      sessionEventTypes[0] = 1;
      sessionEventTypes[1] = 2;
      sessionEventTypes[2] = 3;
      sessionEventTypes[3] = 4;
      int[] priorities = new int[Priority.values().length];
      priorities[1] = 1;
      priorities[2] = 2;
      priorities[0] = 3;
   }
}
