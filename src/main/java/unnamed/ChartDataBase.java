/*
 * Keeps a list of chart data sets and tracks the overall x and y extremes across them, plus
 * separate y extremes for the sets drawn against the left axis and the right axis. addDataSet
 * widens the running values for each new set, calcMinMax recomputes everything from the list, and
 * setOffsets updates each set's range before recomputing. Until a real value is found, each
 * maximum holds -Float.MAX_VALUE and each minimum holds Float.MAX_VALUE, and the axis getters use
 * these sentinels to fall back to the other side.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChartDataBase<T extends ChartDataSet<? extends Entry>> {
   /**
    * These sentinels are replaced by the first real value from any data set on the first
    * comparison.
    */
   public float yMaxAll = -Float.MAX_VALUE;
   public float yMinAll = Float.MAX_VALUE;
   public float xMaxAll = -Float.MAX_VALUE;
   public float xMinAll = Float.MAX_VALUE;
   public float leftYMax = -Float.MAX_VALUE;
   public float leftYMin = Float.MAX_VALUE;
   public float rightYMax = -Float.MAX_VALUE;
   public float rightYMin = Float.MAX_VALUE;
   public ArrayList dataSets = new ArrayList<>();

   /**
    * The extremes are widened before the set is stored, so here they only ever grow; a narrower
    * range comes back only through calcMinMax.
    */
   public final void addDataSet(T d) {
      this.calcMinMaxForDataSet(d);
      this.dataSets.add(d);
   }

   public void calcMinMax() {
      YAxis.LabelPosition yAxisPos = YAxis.LabelPosition.RIGHT;
      YAxis.LabelPosition yAxisPosLeft = YAxis.LabelPosition.LEFT;
      if(this.dataSets == null) {
         return;
      }
      this.yMaxAll = -Float.MAX_VALUE;
      this.yMinAll = Float.MAX_VALUE;
      this.xMaxAll = -Float.MAX_VALUE;
      this.xMinAll = Float.MAX_VALUE;
      Iterator it = this.dataSets.iterator();

      while(it.hasNext()) {
         ChartDataSet d = (ChartDataSet)it.next();
         // This call also widens the per-axis extremes, but those are reset below and recomputed,
         // so only its overall x and y results survive.
         this.calcMinMaxForDataSet((T) d);
      }
      this.leftYMax = -Float.MAX_VALUE;
      this.leftYMin = Float.MAX_VALUE;
      this.rightYMax = -Float.MAX_VALUE;
      this.rightYMin = Float.MAX_VALUE;
      Iterator setIterator = this.dataSets.iterator();

      ChartDataSet firstLeft;
      while(true) {
         if(!setIterator.hasNext()) {
            firstLeft = null;
            break;
         }

         // The first set on the left axis seeds the left range with real values. If no set is on
         // the left, both left values keep their sentinels.
         firstLeft = (ChartDataSet)setIterator.next();
         if(firstLeft.getAxisSide() == yAxisPosLeft) {
            break;
         }
      }

      if(firstLeft != null) {
         this.leftYMax = firstLeft.getYMax();
         this.leftYMin = firstLeft.getYMin();
         Iterator leftIterator = this.dataSets.iterator();

         while(leftIterator.hasNext()) {
            ChartDataSet set = (ChartDataSet)leftIterator.next();
            if(set.getAxisSide() == yAxisPosLeft) {
               if(set.getYMin() < this.leftYMin) {
                  this.leftYMin = set.getYMin();
               }

               if(set.getYMax() > this.leftYMax) {
                  this.leftYMax = set.getYMax();
               }
            }
         }
      }

      setIterator = this.dataSets.iterator();

      ChartDataSet firstRight;
      while(true) {
         if(!setIterator.hasNext()) {
            firstRight = null;
            break;
         }

         firstRight = (ChartDataSet)setIterator.next();
         // Only sets whose side is exactly RIGHT count here, whereas calcMinMaxForDataSet puts
         // every side other than LEFT into the right range.
         if(firstRight.getAxisSide() == yAxisPos) {
            break;
         }
      }

      if(firstRight != null) {
         this.rightYMax = firstRight.getYMax();
         this.rightYMin = firstRight.getYMin();
         Iterator rightIterator = this.dataSets.iterator();

         while(rightIterator.hasNext()) {
            ChartDataSet rightSet = (ChartDataSet)rightIterator.next();
            if(rightSet.getAxisSide() == yAxisPos) {
               if(rightSet.getYMin() < this.rightYMin) {
                  this.rightYMin = rightSet.getYMin();
               }

               if(rightSet.getYMax() > this.rightYMax) {
                  this.rightYMax = rightSet.getYMax();
               }
            }
         }
      }

   }

   public final void calcMinMaxForDataSet(T set) {
      if(this.yMaxAll < set.getYMax()) {
         this.yMaxAll = set.getYMax();
      }

      if(this.yMinAll > set.getYMin()) {
         this.yMinAll = set.getYMin();
      }

      if(this.xMaxAll < set.getXMax()) {
         this.xMaxAll = set.getXMax();
      }

      if(this.xMinAll > set.getXMin()) {
         this.xMinAll = set.getXMin();
      }

      if(set.getAxisSide() == YAxis.LabelPosition.LEFT) {
         if(this.leftYMax < set.getYMax()) {
            this.leftYMax = set.getYMax();
         }

         if(this.leftYMin > set.getYMin()) {
            this.leftYMin = set.getYMin();
         }
      } else {
         if(this.rightYMax < set.getYMax()) {
            this.rightYMax = set.getYMax();
         }

         if(this.rightYMin > set.getYMin()) {
            this.rightYMin = set.getYMin();
         }
      }

   }

   public void setOffsets(float left, float top) {
      Iterator it = this.dataSets.iterator();

      while(it.hasNext()) {
         ChartDataSet data = (ChartDataSet)it.next();
         // Each set refreshes its own range from the offsets first, so the recompute below reads
         // the updated extremes.
         data.updateRange(left, top);
      }

      this.calcMinMax();
   }

   public final T getDataSetByIndex(int index) {
      ArrayList sets = this.dataSets;
      return (T) (sets != null && index >= 0 && index < sets.size()?(ChartDataSet)this.dataSets.get(index):null);
   }

   public final ChartDataSet getDataSetByLabel(String label) {
      ArrayList dataSets = this.dataSets;
      int index = 0;

      // The loop stops at the first set whose label equals the argument exactly. With no match,
      // index ends equal to the size and the bounds check below returns null, as it also does for
      // an empty list.
      for(int i = this.dataSets.size(); index < i; ++index) {
         if(label.equals(((ChartDataSet)dataSets.get(index)).getLabel())) {
            break;
         }
      }

      return index >= 0 && index < this.dataSets.size()?(ChartDataSet) this.dataSets.get(index):null;
   }

   public final int getDataSetCount() {
      return this.dataSets == null?0:this.dataSets.size();
   }

   public final int getEntryCount() {
      int count = 0;

      for(Iterator it = this.dataSets.iterator(); it.hasNext(); ) {
         ChartDataSet data = (ChartDataSet)it.next();
         count += data.getEntryCount();
      }

      return count;
   }

   public final Entry getEntryForHighlight(ZoomListener highlight) {
      // An index at or beyond the set count gives null; otherwise the chosen set looks up its
      // entry by the highlight's x and y.
      return highlight.dataSetIndex >= this.dataSets.size()?null:((ChartDataSet)this.dataSets.get(highlight.dataSetIndex)).getEntry(highlight.x, highlight.y);
   }

   public final float getYMax(YAxis.LabelPosition axis) {
      if(axis == YAxis.LabelPosition.LEFT) {
          float set = this.leftYMax;
          // With no left set, the left maximum is still -Float.MAX_VALUE, so the right one is
          // used: a single right set with yMax 12 makes getYMax(LEFT) return 12.
          return set == -Float.MAX_VALUE?this.rightYMax:set;
      } else {
          float set = this.rightYMax;
          return set == -Float.MAX_VALUE?this.leftYMax:set;
      }
   }

   public final float getYMin(YAxis.LabelPosition axis) {
      if(axis == YAxis.LabelPosition.LEFT) {
          float set = this.leftYMin;
          return set == Float.MAX_VALUE?this.rightYMin:set;
      } else {
          float set = this.rightYMin;
          return set == Float.MAX_VALUE?this.leftYMin:set;
      }
   }

   public final int getDataSetIndex(T dataSet) {
      // Matches with equals through indexOf and gives -1 when the set is not in the list.
      return this.dataSets.indexOf(dataSet);
   }
}
