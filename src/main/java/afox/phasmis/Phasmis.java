/*
 * Mod entry point that logs a greeting, then loads each registration class in turn: entity types
 * and their spawns, their attributes, the spawn egg items, and finally the creative tab.
 */
package afox.phasmis;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Phasmis implements ModInitializer {
	public static final String MOD_ID = "phasmis";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Здесь кто нибудь есть?");

		PhasmisEntities.registerEntities();
		PhasmisEntities.registerAttributes();
		PhasmisItems.registerItems();
		PhasmisCreativeTab.registerCreativeTab();
	}
}
