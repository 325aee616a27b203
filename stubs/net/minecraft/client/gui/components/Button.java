// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private Consumer<Button> onPress;
    private Button(int x, int y, int width, int height, Component message, Consumer<Button> onPress) { super(x, y, width, height, message); this.onPress = onPress; }
    public static Builder m_253074_(Component message, Consumer<Button> onPress) { return new Builder(message, onPress, 0, 0, 150, 20); }
    public void m_5716_(double mouseX, double mouseY) { onPress.accept(this); }
    public record Builder(Component message, Consumer<Button> onPress, int x, int y, int width, int height) {
        public Builder m_252987_(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
    }
}
