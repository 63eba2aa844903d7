/*
 * Stand-in for the UC game SDK (a sign-in and billing service that is not rebuilt here).
 * Checks a game account's name and password and answers with the result.
 */
package cn.uc.gamesdk;

public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
