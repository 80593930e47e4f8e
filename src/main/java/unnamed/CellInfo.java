/*
 * Immutable record locating a cell by row index, column index and its CellSlot.
 */
package unnamed;

public final class CellInfo {
   public final int rowIndex;
   public final int columnIndex;
   public final CellSlot slot;

   public CellInfo(int rowIndex, int columnIndex, CellSlot slot) {
      this.rowIndex = rowIndex;
      this.columnIndex = columnIndex;
      this.slot = slot;
   }
}
