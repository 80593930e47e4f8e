/*
 * Immutable value holding an agent's id, view status, name, title, photo and online-in-chat flag,
 * with equals, hashCode and toString based on all six fields. The six-argument constructor rejects
 * a null id, status, name, title or photo through Kotlin null checks, and copy runs the same
 * checks. Mask bits are shared by the mask constructor and copy: 2 is status, 4 name, 8 title, 16
 * photo and 32 the flag, while bit 1 means id and only copy reads it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Agent {
   public final String id;
   public final ViewStatus status;
   public final String name;
   public final String title;
   public final String photo;
   public final boolean hasOnlineInChat;

   @Override
   public final int hashCode() {
      // Each field's hash is added to a running total that is multiplied by 31, in declaration
      // order, and the boolean adds 1 or 0 last, so two agents differing only in the flag have
      // hashes exactly 1 apart.
      int idHash = this.id.hashCode();
      int result = idHash * 31;
      int fieldHash = this.status.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.name.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.title.hashCode();
      result = (result + fieldHash) * 31;
      fieldHash = this.photo.hashCode();
      result = (result + fieldHash) * 31;
      int flag = this.hasOnlineInChat ? 1 : 0;
      return result + flag;
   }

   @Override
   public final String toString() {
      return "Agent(id=" + this.id + ", status=" + this.status + ", name=" + this.name + ", title=" + this.title + ", photo=" + this.photo + ", hasOnlineInChat=" + this.hasOnlineInChat + ')';
   }

   // Fields whose bit is set in the mask take their default value.
   public Agent(String id, ViewStatus status, String name, String title, String photo, boolean hasOnlineInChat, int mask) {
      // Bit 1 is not read here, so id is always taken as given; for example mask 6 gives
      // IdleStatus and an empty name, while title, photo and the flag come from the arguments.
      this(id, (mask & 2) != 0 ? ViewStatus.IdleStatus.INSTANCE : status, (mask & 4) != 0 ? "" : name,
            (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : photo, (mask & 32) != 0 ? false : hasOnlineInChat);
   }

   // Fields whose bit is set in the mask keep the source agent's value.
   public static Agent copy(Agent source, String id, ViewStatus status, String name, String title, String photo, boolean hasOnlineInChat, int mask) {
      // With mask 63 every field comes from the source, so the result equals the source.
      if ((mask & 1) != 0) {
         id = source.id;
      }

      ViewStatus newStatus = (mask & 2) != 0 ? source.status : status;
      String newName = (mask & 4) != 0 ? source.name : name;
      String newTitle = (mask & 8) != 0 ? source.title : title;
      String newPhoto = (mask & 16) != 0 ? source.photo : photo;
      boolean newHasOnlineInChat = (mask & 32) != 0 ? source.hasOnlineInChat : hasOnlineInChat;
      // These checks run after the mask is applied, so a null argument passes when its bit is set,
      // because the source's non-null value has replaced it.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(newStatus, "status");
      Intrinsics.checkNotNullParameter(newName, "name");
      Intrinsics.checkNotNullParameter(newTitle, "title");
      Intrinsics.checkNotNullParameter(newPhoto, "photo");
      return new Agent(id, newStatus, newName, newTitle, newPhoto, newHasOnlineInChat);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be an Agent
      // matching on all six fields, and null or any other type returns false.
      if (this != other) {
         if (other instanceof Agent) {
            Agent agent = (Agent) other;
            if (Intrinsics.areEqual(this.id, agent.id)) {
               if (Intrinsics.areEqual(this.status, agent.status)) {
                  if (Intrinsics.areEqual(this.name, agent.name)) {
                     if (Intrinsics.areEqual(this.title, agent.title)
                        && Intrinsics.areEqual(this.photo, agent.photo)
                        && this.hasOnlineInChat == agent.hasOnlineInChat) {
                        return true;
                     }

                     return false;
                  }

                  return false;
               }

               return false;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public Agent(String id, ViewStatus status, String name, String title, String photo, boolean hasOnlineInChat) {
      // A null in any reference field throws before assignment, so every Agent built here holds a
      // non-null status and non-null strings.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(photo, "photo");
      this.id = id;
      this.status = status;
      this.name = name;
      this.title = title;
      this.photo = photo;
      this.hasOnlineInChat = hasOnlineInChat;
   }
}
