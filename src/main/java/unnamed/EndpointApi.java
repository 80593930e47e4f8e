/*
 * Contract with one type-registration call and thirty-seven request methods, each returning a
 * NavigationDestination. The interface fixes only their signatures; each implementation decides
 * what every request resolves to and whether registered types affect it.
 */
package unnamed;

public interface EndpointApi {
    /**
     * Takes a Class and returns nothing; any effect it has on later requests lies entirely in the
     * implementing class.
     */
    void registerType(Class<?> type);

    NavigationDestination requestOne();

    NavigationDestination requestTwo();

    /**
     * The only request method that takes an argument; every other request is parameterless.
     */
    NavigationDestination requestThree(String value);

    NavigationDestination requestFour();

    NavigationDestination requestFive();

    NavigationDestination requestSix();

    NavigationDestination requestSeven();

    NavigationDestination requestEight();

    NavigationDestination requestNine();

    NavigationDestination requestTen();

    NavigationDestination requestEleven();

    NavigationDestination requestTwelve();

    NavigationDestination requestThirteen();

    NavigationDestination requestFourteen();

    NavigationDestination requestFifteen();

    NavigationDestination requestSixteen();

    NavigationDestination requestSeventeen();

    NavigationDestination requestEighteen();

    NavigationDestination requestNineteen();

    NavigationDestination requestTwenty();

    NavigationDestination requestTwentyOne();

    NavigationDestination requestTwentyTwo();

    NavigationDestination requestTwentyThree();

    NavigationDestination requestTwentyFour();

    NavigationDestination requestTwentyFive();

    NavigationDestination requestTwentySix();

    NavigationDestination requestTwentySeven();

    NavigationDestination requestTwentyEight();

    NavigationDestination requestTwentyNine();

    NavigationDestination requestThirty();

    NavigationDestination requestThirtyOne();

    NavigationDestination requestThirtyTwo();

    NavigationDestination requestThirtyThree();

    NavigationDestination requestThirtyFour();

    NavigationDestination requestThirtyFive();

    NavigationDestination requestThirtySix();

    NavigationDestination requestThirtySeven();
}
