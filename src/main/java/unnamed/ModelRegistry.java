package unnamed;

/**
 * The unlock sheet's data (BigPictureViewHolder): a view model hands it over before it opens the
 * sheet.
 */
public final class ModelRegistry extends BottomSheetDataProvider<UnlockIndicatorsData> {}
