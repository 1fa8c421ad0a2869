package com.dorsaren.launch;

/**
 * What Bridge asks of the game's SDK side. SDKInfo is the one agent.
 */
public interface IAgent
{
	void Exit();

	void ExitWithUI();

	void MoreGame();

	void Order(String paycode, OrderResult result);

	Config GetConfig();

	Boolean IsMusicEnable();
}
