package unnamed;

import java.util.List;

/**
 * Bets are held as DbAgent values; updateBet takes the same type addBet accepts.
 */
public interface BetList {
   void addBet(DbAgent agent);

   List<DbAgent> getBets();

   void updateBet(DbAgent agent);
}
