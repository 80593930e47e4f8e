/*
 * Maps experiment numbers 1 to 5 to a display name and to a key string. Both switches use the same
 * numbering, so a new experiment needs a case in each.
 */
package unnamed;

public final class ExperimentNames {
  public static String getExperimentName(int experiment) {
    switch (experiment) {
      case 1:
        return "AA-test-for-checking-Metrics-System";
      case 2:
        return "AB_Onboarding_OB_3";
      case 3:
        return "AB_New_Logic_Trading";
      case 4:
        return "AB-losslimit-disable";
      case 5:
        return "Indicators_vs_Signals";
      default:
        // An unknown number throws NullPointerException here, whereas getExperimentKey returns the
        // literal text "null".
        throw null;
    }
  }
  
  public static String getExperimentKey(int experiment) {
      String key;
      switch(experiment) {
      case 1:
         key = "AA_TEST";
         break;
      case 2:
         key = "MULTI_ONBOARDING";
         break;
      case 3:
         key = "TRADING_LOGIC";
         break;
      case 4:
         key = "LOSS_LIMIT_V2";
         break;
		  case 5:
			 key = "INDICATORS_VS_SIGNALS";
			 break;
      default:
         key = "null";
      }
   
      return key;
   }
}
