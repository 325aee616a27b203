// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { GOLD, GRAY, AQUA, DARK_GRAY, YELLOW }
