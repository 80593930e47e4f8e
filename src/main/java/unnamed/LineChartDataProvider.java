/*
 * Holds the two dependencies used to build line chart data, both required to be non-null, and
 * defines DataSetIndices, a value type pairing the index of the bet-up data set with that of the
 * bet-down data set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineChartDataProvider {
    public final ContextHolder2 lineDataSetsProvider;
    public final BetDeltaCalculator startTimeProvider;

    public LineChartDataProvider(ContextHolder2 lineDataSetsProvider,
                                 BetDeltaCalculator startTimeProvider) {
        // These checks throw at construction, so neither final field can hold null afterwards.
        Intrinsics.checkNotNullParameter(
                lineDataSetsProvider, "lineDataSetsProvider");
        Intrinsics.checkNotNullParameter(
                startTimeProvider, "startTimeProvider");
        this.lineDataSetsProvider = lineDataSetsProvider;
        this.startTimeProvider = startTimeProvider;
    }

    public static final class DataSetIndices {
        public final int betUpDataSetIndex;
        public final int betDownDataSetIndex;

        @Override
        public final String toString() {
            // The text begins with the given prefix, then appends each index after its label and
            // ends with ')'.
            StringBuilder stringBuilderFactory = StringBuilderFactory.create("DataSetIndices(betUpDataSetIndex=");
            stringBuilderFactory.append(this.betUpDataSetIndex);
            stringBuilderFactory.append(", betDownDataSetIndex=");
            stringBuilderFactory.append(this.betDownDataSetIndex);
            stringBuilderFactory.append(')');
            return stringBuilderFactory.toString();
        }

        public DataSetIndices(int betUpDataSetIndex, int betDownDataSetIndex) {
            this.betUpDataSetIndex = betUpDataSetIndex;
            this.betDownDataSetIndex = betDownDataSetIndex;
        }

        @Override
        public final boolean equals(Object object) {
            // Equal only to another DataSetIndices with both indices the same; null or any other
            // type is unequal.
            if (this == object) {
                return true;
            }
            if (!(object instanceof DataSetIndices)) {
                return false;
            }
            object = (DataSetIndices)object;
            if (this.betUpDataSetIndex != ((DataSetIndices)object).betUpDataSetIndex) {
                return false;
            }
            return this.betDownDataSetIndex == ((DataSetIndices)object).betDownDataSetIndex;
        }

        @Override
        public final int hashCode() {
            // Combines the indices as up * 31 + down, e.g. (2, 3) gives 65, so equal objects
            // always share a hash.
            return this.betUpDataSetIndex * 31 + this.betDownDataSetIndex;
        }
    }
}
