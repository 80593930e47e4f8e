package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the chat keeps after ChatSdk.init: the agents' table (Room, with the hand-written SdkDb_Impl),
 * where an agent met again keeps its first row until it is updated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSdkStorageTest {

    @Test
    public void keepsAgents() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ChatSdk.init(context, "widget-db");
        // Room refuses the main thread; the chat works on its own threads.
        List<DbAgent> agents = Executors.newSingleThreadExecutor().submit(new Callable<List<DbAgent>>() {
            @Override
            public List<DbAgent> call() {
                BetList dao = ChatSdk.INSTANCE.getAgentDao();
                dao.addBet(new DbAgent(7L, "Ann", "Support", "https://example.invalid/ann.png"));
                // INSERT OR IGNORE: a second agent with the same id leaves the first one.
                dao.addBet(new DbAgent(7L, "Other", "Ignored", ""));
                dao.updateBet(new DbAgent(7L, "Ann", "Lead", ""));
                dao.addBet(new DbAgent(8L, "Bob", "", ""));
                return dao.getBets();
            }
        }).get(10, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(new DbAgent(7L, "Ann", "Lead", ""), new DbAgent(8L, "Bob", "", "")), agents);
    }
}
