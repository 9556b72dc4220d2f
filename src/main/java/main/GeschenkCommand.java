package main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GeschenkCommand implements CommandExecutor {
	File file;
	Player p;

	public GeschenkCommand() {
		throw new Error("Unresolved compilation problems: \n\tSyntax error on token(s), misplaced construct(s)\n\tcs cannot be resolved to a variable\n\tList cannot be resolved to a type\n\tcfg cannot be resolved or is not a field\n\tSyntax error, insert \"else Statement\" to complete BlockStatements\n\tSyntax error, insert \"}\" to complete Block\n\tSyntax error, insert \"}\" to complete ClassBody\n");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
