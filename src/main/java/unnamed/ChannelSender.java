/*
 * Generic contract: a resume attempt yielding a token, a result getter, and a completion taking an
 * element.
 */
package unnamed;

public interface ChannelSender<E> {
    ResumeToken tryResume(Object value);

    Object getResult();

    void completeResume(E value);
}
