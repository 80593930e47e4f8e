/*
 * Indexes a Java class model's members by name, all at once in the constructor. Methods from T()
 * go into lists per name, while properties from h() and fields from t() go into maps with one
 * entry per name. Every member must pass the caller's filter. Methods must also pass memberFilter,
 * which drops equals(Object), hashCode() and toString() when W().N() holds. The lookups b, c, d
 * and e read the prebuilt maps, while a and f walk the method and property sequences again on
 * every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class JavaClassMemberScope implements p01 {
   public final pn2 jClass;
   public final c02<jo2, Boolean> filter;
   /**
    * Kept as a field so that a() applies exactly the method filter the constructor used.
    */
   public final c02 memberFilter;
   /**
    * Lists per name because overloads share a name; keys keep the order in which T() first yields
    * each name.
    */
   public final LinkedHashMap functionsByName;
   /**
    * One property per name: a later property with the same name replaces the earlier value but
    * keeps the key's first position.
    */
   public final LinkedHashMap propertiesByName;
   /**
    * Built from an eagerly filtered list, with the same rule that a later duplicate name
    * overwrites the earlier one.
    */
   public final LinkedHashMap fieldsByName;

   public JavaClassMemberScope(pn2 var1, c02<? super jo2, Boolean> var2) {
      gi5.f(var1, "jClass");
      super();
      this.jClass = var1;
      this.filter = (c02<jo2, Boolean>)var2;
      // Accepts methods passing the filter, except equals(Object), hashCode() and toString() when W().N() holds
      final class MemberFilter extends n23 implements c02 {
         MemberFilter() {
            super(1);
         }

         @Override
         public final Object h(Object var1) {
            ko2 var2 = (ko2)var1;
            gi5.f(var2, "m");
            // The caller's filter is checked first; a method it rejects is dropped whatever its
            // name.
            boolean var6 = JavaClassMemberScope.this.filter.h(var2).booleanValue();
            boolean var3 = true;
            if (var6) {
               int var5;
               if (var2.W().N()) {
                  String var7 = var2.getName().e();
                  // Branches on the name's hash and confirms each case with equals, so a colliding
                  // name is never taken for equals, hashCode or toString.
                  int var8 = var7.hashCode();
                  boolean var9;
                  if (var8 != -1776922004) {
                     if (var8 == -1295482945) {
                        if (!var7.equals("equals")) {
                           var9 = false;
                        } else {
                           // equals is dropped only when the value reached through mg0.p0(k())
                           // leads, via a() and o(), to a pn2 whose e().b() is "java.lang.Object";
                           // an equals taking any other type is kept.
                           up2 var10 = mg0.p0(var2.k());
                           xn2 var11 = null;
                           hp2 var12;
                           if (var10 != null) {
                              var12 = var10.a();
                           } else {
                              var12 = null;
                           }
                           if (var12 instanceof xn2) {
                              var11 = (xn2)var12;
                           }
                           // If any step along that chain gives null or an unexpected type, var9
                           // stays false and the method is kept.
                           if (var11 == null) {
                              var9 = false;
                           } else {
                              wn2 var13 = var11.o();
                              rw1 var14;
                              if (var13 instanceof pn2 && (var14 = ((pn2)var13).e()) != null
                                      && gi5.a(var14.b(), "java.lang.Object")) {
                                 var9 = true;
                              } else {
                                 var9 = false;
                              }
                           }
                        }
                     } else if (var8 != 147696667 || !var7.equals("hashCode")) {
                        var9 = false;
                     } else {
                        var9 = var2.k().isEmpty();
                     }
                  } else if (!var7.equals("toString")) {
                     var9 = false;
                  } else {
                     var9 = var2.k().isEmpty();
                  }
                  // var9 true means the method is one of the three excluded members; var5 carries
                  // that result and turns the filter's answer to false.
                  if (var9) {
                     var5 = 1;
                  } else {
                     var5 = 0;
                  }
               } else {
                  var5 = 0;
               }

               if (var5 != 0) {
                  var3 = false;
               }
            } else {
               var3 = false;
            }

            return var3;
         }
      }

      this.memberFilter = new MemberFilter();
      // One pass over the filtered T() sequence groups methods by name; for example, overloads
      // foo(int) and foo(String) give one key foo holding a two-element list in T() order.
      vj5 var5 = SequenceUtils.S(mg0.P(var1.T()), this.memberFilter);
      LinkedHashMap var4 = new LinkedHashMap<>();
      hq1 var15 = (hq1)var5;
      hq1$a var6 = new hq1$a(var15);

      while(var6.hasNext()) {
         Object var3 = var6.next();
         ms3 var7 = ((ko2)var3).getName();
         Object var9 = var4.get(var7);
         if (var9 == null) {
            var9 = new ArrayList<>();
            var4.put(var7, var9);
         }

         ((List)var9).add(var3);
      }

      this.functionsByName = var4;
      vj5 var16 = SequenceUtils.S(mg0.P(this.jClass.h()), this.filter);
      LinkedHashMap var10 = new LinkedHashMap<>();
      hq1 var17 = (hq1)var16;
      hq1$a var18 = new hq1$a(var17);

      while(var18.hasNext()) {
         Object var3 = var18.next();
         var10.put(((JavaProperty)var3).getName(), var3);
      }

      this.propertiesByName = var10;
      Iterable var13 = this.jClass.t();
      c02<jo2, Boolean> var19 = this.filter;
      ArrayList var11 = new ArrayList<>();

      // Fields are filtered into a list first so their count is known before the map is sized.
      for (Object var7 : var13) {
         if ((Boolean)((c02)var19).h(var7)) {
            var11.add(var7);
         }
      }

      // The capacity comes from ij3.d on the filtered count, with a floor of 16; if ij3.d gives 5,
      // the map is created with capacity 16.
      int var20 = ij3.d(ig0.I(var11, 10));
      int var21 = var20 < 16 ? 16 : var20;
      LinkedHashMap var12 = new LinkedHashMap<>(var21);

      for (Object var7 : var11) {
         var12.put(((wo2)var7).getName(), var7);
      }

      this.fieldsByName = var12;
   }

   @Override
   public final Set<ms3> a() {
      // Recomputed on each call, so the result follows T() and the filters at call time rather
      // than the map built in the constructor.
      vj5 var1 = SequenceUtils.S(mg0.P(this.jClass.T()), this.memberFilter);
      LinkedHashSet<ms3> var2 = new LinkedHashSet<>();
      hq1 var3 = (hq1)var1;
      hq1$a var4 = new hq1$a(var3);

      while(var4.hasNext()) {
         var2.add(((ko2)var4.next()).getName());
      }

      return var2;
   }

   @Override
   public final Set<ms3> f() {
      vj5 var1 = SequenceUtils.S(mg0.P(this.jClass.h()), this.filter);
      LinkedHashSet<ms3> var2 = new LinkedHashSet<>();
      hq1 var3 = (hq1)var1;
      hq1$a var4 = new hq1$a(var3);

      while(var4.hasNext()) {
         var2.add(((JavaProperty)var4.next()).getName());
      }

      return var2;
   }

   @Override
   public final wo2 b(ms3 var1) {
      gi5.f(var1, "name");
      // Returns null for a name with no field that passed the filter.
      return (wo2)this.fieldsByName.get(var1);
   }

   @Override
   public final Set<ms3> e() {
      // Returns the map's live key view, not a copy.
      return this.fieldsByName.keySet();
   }

   @Override
   public final Collection<ko2> c(ms3 var1) {
      gi5.f(var1, "name");
      List var2 = (List)this.functionsByName.get(var1);
      Object var3 = var2;
      if (var2 == null) {
         // A name with no methods gets the ChartStatus.g object rather than the null that the map
         // lookup returns.
         var3 = ChartStatus.g;
      }

      return (Collection)var3;
   }

   @Override
   public final JavaProperty d(ms3 var1) {
      gi5.f(var1, "name");
      // Null when no property of that name passed the filter.
      return (JavaProperty)this.propertiesByName.get(var1);
   }
}
