/*
 * Specialises BottomSheetDataProvider to SupportItemData items without adding members.
 */
package unnamed;

public final class ListViewModel extends BottomSheetDataProvider<SupportItemData> {}
