/*
 * Adapts UnknownFieldSet to the UnknownFieldSchema operations used on GeneratedMessage objects.
 * Each write method stores a value under a tag that packs the field number with its wire type.
 * computeSerializedSize and writeAsMessageSetTo read the field number back out of those tags.
 * getMutableUnknownFields replaces the shared EMPTY set with a fresh one before anything is added,
 * and freeze and makeImmutable clear the mutable flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSetSchema extends UnknownFieldSchema {
   /**
    * Tags are fieldNumber << 3 | wireType, so field 4 written as fixed32 gets tag 4 << 3 | 5 = 37.
    */
   @Override
   public final void writeFixed32(Object fields, int fieldNumber, int value) {
      ((UnknownFieldSet)fields).addField(fieldNumber<<3 | 5, value);
   }

   @Override
   public final void writeFixed64(Object fields, int fieldNumber, long value) {
      ((UnknownFieldSet)fields).addField(fieldNumber<<3 | 1, value);
   }

   /**
    * Wire type 3 marks a group, whose nested set is stored as the value and later sized
    * recursively.
    */
   @Override
   public final void writeGroup(Object fields, int fieldNumber, Object group) {
      ((UnknownFieldSet)fields).addField(fieldNumber<<3 | 3, (UnknownFieldSet)group);
   }

   @Override
   public final void writeBytes(Object fields, int fieldNumber, ByteString bytes) {
      ((UnknownFieldSet)fields).addField(fieldNumber<<3 | 2, bytes);
   }

   /**
    * Varints use wire type 0, so the tag for field 1 is just 8.
    */
   @Override
   public final void writeVarint64(Object fields, int fieldNumber, long value) {
      ((UnknownFieldSet)fields).addField(fieldNumber<<3 | 0, value);
   }

   @Override
   public final Object getMutableUnknownFields(Object message) {
      GeneratedMessage generatedMessage = (GeneratedMessage)message;
      UnknownFieldSet unknownFields = generatedMessage.unknownFields;
      // This is an identity check against the shared EMPTY set. A message still holding that
      // instance gets its own new set first, so additions never reach EMPTY.
      if (unknownFields == UnknownFieldSet.EMPTY) {
         unknownFields = new UnknownFieldSet();
         generatedMessage.unknownFields = unknownFields;
      }

      return unknownFields;
   }

   @Override
   public final int getUnknownFieldCount(Object fields) {
      return ((UnknownFieldSet)fields).getCount();
   }

   @Override
   public final int computeSerializedSize(Object fields) {
      UnknownFieldSet fieldSet = (UnknownFieldSet)fields;
      // A memoizedSize of -1 means no size has been computed yet. Any other value is returned
      // without walking the entries.
      int size = fieldSet.memoizedSize;
      if (size == -1) {
         size = 0;
         // every entry is sized by its wire type, the same encoding writeUnknownFieldsTo writes
         for (int i = 0; i < fieldSet.count; i++) {
            // The unsigned shift drops the three wire-type bits, so tag 37 gives field 4 and 37 &
            // 7 gives wire type 5.
            int fieldNumber = fieldSet.tags[i] >>> 3;
            // Tags with wire type 4, 6 or 7 match no case and add nothing to the size.
            switch (fieldSet.tags[i] & 7) {
               case 0:
                  size += CodedOutput.computeUInt64Size(fieldNumber, (Long)fieldSet.objects[i]);
                  break;
               case 1:
                  size += CodedOutput.computeFixed64Size(fieldNumber, (Long)fieldSet.objects[i]);
                  break;
               case 2:
                  size += CodedOutput.computeBytesSize(fieldNumber, (ByteString)fieldSet.objects[i]);
                  break;
               case 3:
                  // A group is framed by a start and an end tag around its own fields.
                  size += CodedOutput.computeTagSize(fieldNumber) * 2 + computeSerializedSize(fieldSet.objects[i]);
                  break;
               case 5:
                  size += CodedOutput.computeFixed32Size(fieldNumber, (Integer)fieldSet.objects[i]);
                  break;
            }
         }
         fieldSet.memoizedSize = size;
      }

      return size;
   }

   @Override
   public final void makeImmutable(Object message) {
      ((GeneratedMessage)message).unknownFields.mutable = false;
   }

   @Override
   public final Object merge(Object target, Object source) {
      UnknownFieldSet fieldSet = (UnknownFieldSet)target;
      UnknownFieldSet other = (UnknownFieldSet)source;
      // A source equal to EMPTY returns the target itself. Otherwise a new set is built from
      // copied arrays, so neither input's arrays change.
      if (!other.equals(UnknownFieldSet.EMPTY)) {
         // The combined count, for example 2 + 3 = 5, sizes both copies, with the target's entries
         // first and the source's starting at index fieldSet.count.
         int count = fieldSet.count + other.count;
         int[] tags = Arrays.copyOf(fieldSet.tags, count);
         System.arraycopy(other.tags, 0, tags, fieldSet.count, other.count);
         Object[] objects = Arrays.copyOf(fieldSet.objects, count);
         System.arraycopy(other.objects, 0, objects, fieldSet.count, other.count);
         fieldSet = new UnknownFieldSet(count, tags, objects, true);
      }
      return fieldSet;
   }

   /**
    * This method and setUnknownFields below behave the same way: both replace the message's set
    * outright.
    */
   @Override
   public final void setBuilderUnknownFields(Object message, Object fields) {
      ((GeneratedMessage)message).unknownFields = (UnknownFieldSet)fields;
   }

   @Override
   public final void setUnknownFields(Object message, Object fields) {
      ((GeneratedMessage)message).unknownFields = (UnknownFieldSet)fields;
   }

   @Override
   public final Object freeze(Object fields) {
      UnknownFieldSet fieldSet = (UnknownFieldSet)fields;
      // freeze changes the set in place and returns the same object.
      fieldSet.mutable = false;
      return fieldSet;
   }

   @Override
   public final void writeUnknownFieldsTo(Object fields, ProtoWriter writer) throws IOException {
      UnknownFieldSet fieldSet = (UnknownFieldSet)fields;
      // Both arguments are null-checked first, so a null fails here with NullPointerException
      // before any writing starts.
      Objects.requireNonNull(fieldSet);
      Objects.requireNonNull(writer);
      fieldSet.writeTo(writer);

   }

   @Override
   public final void writeAsMessageSetTo(Object fields, ProtoWriter writer) throws IOException {
      UnknownFieldSet fieldSet = (UnknownFieldSet)fields;
      // Each entry is written as a message-set item under its field number, with its wire type
      // dropped.
      for (int i = 0; i < fieldSet.count; i++) {
         ((ProtoValueWriter)writer).writeMessageOrBytes(fieldSet.tags[i] >>> 3, fieldSet.objects[i]);
      }
   }

   @Override
   public final Object getUnknownFields(Object message) {
      return ((GeneratedMessage)message).unknownFields;
   }

   @Override
   public final Object newUnknownFields() {
      // Each call returns a new set that callers never share with EMPTY.
      return new UnknownFieldSet();
   }

   @Override
   public final void discard() {
   }
}
